/*
 * An empty class with no fields; Word keeps it in a nullable properties field.
 */
package com.evraria.module_main.entity

class PropertiesX
