/*
 * What the unlock popup unlocks: the action to run once unlocked, its price in points and how it may be unlocked.
 */
package com.norbelia.total.interfacee

import com.norbelia.total.bean.UnLockFunctionMode

interface OpenVipTipsDialogListener {
    fun onDoSomething()

    fun costIntegral(): Int

    fun costIntegralMode(): UnLockFunctionMode
}
