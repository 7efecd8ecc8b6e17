/*
 * The unlock popup's sign-in state.
 */
package com.norbelia.total.viewmodel

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import com.norbelia.total.repository.AGBottomRepository

/**
 * Holds the popup's signed-in flag as Compose state that starts false; readers recompose when it
 * changes.
 */
class AGLoginViewModel(private val repository: AGBottomRepository) : ViewModel() {
    val mIsLogin = mutableStateOf(false)
}
