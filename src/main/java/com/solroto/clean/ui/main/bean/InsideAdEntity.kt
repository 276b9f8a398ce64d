/*
 * Mutable record of a long timestamp and an integer count.
 */
package com.solroto.clean.ui.main.bean

data class InsideAdEntity(var time: Long, var count: Int)
