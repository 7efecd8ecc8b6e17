/*
 * Spending points: integralReduce deducts on the points server and answers success, or the server's message.
 */
package com.norbelia.total.viewmodel

import androidx.lifecycle.ViewModel
import com.norbelia.total.repository.AGIntegralRepository

class AGIntegralViewModel(private val repository: AGIntegralRepository) : ViewModel() {
    fun integralReduce(cost: Long, unlockName: String, onSuccess: () -> Unit, onError: (String) -> Unit) {
        val refusal = repository.reduce(cost, unlockName)
        if (refusal == null) onSuccess() else onError(refusal)
    }
}
