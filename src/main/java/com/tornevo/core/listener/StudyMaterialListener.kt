package com.tornevo.core.listener

import com.tornevo.core.model.StudyModel

interface StudyMaterialListener {
    fun setStudyMaterials(list: List<StudyModel>)
}
