/*
 * Why a sign-in ended without a user.
 */
package com.norbelia.total.bean

enum class LoginFailedStatus {
    Cancelled,
}
