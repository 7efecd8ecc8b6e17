/*
 * The user's consignees and shipping addresses, kept by a shop outside this program: a plain screen showing its title.
 */
package com.norbelia.total.activity.receipt

import com.norbelia.total.activity.base.AGBaseActivity

class ReceiptListActivity : AGBaseActivity()
