/*
 * How a locked function may be unlocked: All lets VIP, points and a reward ad unlock it; OnlyIntegral only spending points.
 */
package com.norbelia.total.bean

enum class UnLockFunctionMode {
    All,
    OnlyIntegral,
}
