/*
 * A fixed title paired with a selected flag that can change in place.
 */
package com.evraria.module_main.entity

data class DayType(val title: String, var selected: Boolean)
