/*
 * The account side of the popup's sign-in state; the state itself is read through AGV2UserUtils.
 */
package com.norbelia.total.repository

class AGBottomRepository
