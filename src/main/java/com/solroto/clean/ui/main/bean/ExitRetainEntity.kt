/*
 * Mutable record of two counters and a long timestamp, compared by value.
 */
package com.solroto.clean.ui.main.bean

data class ExitRetainEntity(var backTotalCount: Int, var popupCount: Int, var lastTime: Long)
