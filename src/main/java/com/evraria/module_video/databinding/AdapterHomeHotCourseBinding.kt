package com.evraria.module_video.databinding

/**
 * module_video's rows use the same adapter_home_hot_course layout, so they share its binding.
 */
typealias AdapterHomeHotCourseBinding = com.evraria.module_main.databinding.AdapterHomeHotCourseBinding
