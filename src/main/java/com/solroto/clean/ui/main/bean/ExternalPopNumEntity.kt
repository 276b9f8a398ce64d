/*
 * Mutable record pairing a long timestamp with an integer count.
 */
package com.solroto.clean.ui.main.bean

data class ExternalPopNumEntity(var popupTime: Long, var popupCount: Int)
