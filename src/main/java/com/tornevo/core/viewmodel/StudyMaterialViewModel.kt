package com.tornevo.core.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.tornevo.core.api.ApiClient
import com.tornevo.core.api.enqueue
import com.tornevo.core.listener.StudyMaterialListener

class StudyMaterialViewModel(application: Application) : AndroidViewModel(application) {
    fun getStudyMaterials(listener: StudyMaterialListener) =
        ApiClient.get(getApplication()).getStudyMaterials().enqueue { listener.setStudyMaterials(it ?: emptyList()) }
}
