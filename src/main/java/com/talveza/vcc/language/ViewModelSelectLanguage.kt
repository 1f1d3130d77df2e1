package com.talveza.vcc.language

import com.talveza.vcc.base.BaseViewModel
import com.talveza.vcc.data.repository.AppBaseRepository
import javax.inject.Inject

class ViewModelSelectLanguage @Inject constructor(appBaseRepository: AppBaseRepository) :
    BaseViewModel(appBaseRepository) {

    /**
     * [updateLanguage] - passes the selected application language to the repository
     * @param language - the [AppLanguage] to use
     */
    fun updateLanguage(language: AppLanguage) {
        // The constructor parameter is not a property, so this resolves to the repository member
        // inherited from BaseViewModel.
        appBaseRepository.updateLanguage(language)
    }
}
