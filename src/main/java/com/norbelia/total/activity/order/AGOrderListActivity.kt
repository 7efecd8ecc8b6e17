/*
 * The user's orders, kept by a shop outside this program: a plain screen showing its title.
 */
package com.norbelia.total.activity.order

import com.norbelia.total.activity.base.AGBaseActivity

class AGOrderListActivity : AGBaseActivity()
