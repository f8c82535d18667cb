package com.tornevo.core.listener

interface PDFNotesDynamicListener {
    fun categorizedOnClick(category: String)
}
