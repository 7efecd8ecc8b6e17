/*
 * SDK screens whose service stands outside this program (the about and theme pages, debug tools, feedback, invites, the
 * VIP purchase, real-name verification, the AI assistant, the weather): each is a plain screen that shows its title, the manifest's
 * label, in the action bar.
 */
package com.norbelia.total.activity

import com.norbelia.total.activity.base.AGBaseActivity

class AGAboutComposeActivity : AGBaseActivity()

class AGThemeComposeActivity : AGBaseActivity()

class AGDebugActivity : AGBaseActivity()

class AGFeedbackListActivity : AGBaseActivity()

class AGInviteActivity : AGBaseActivity()

class VipOpenActivity : AGBaseActivity()

class AGRealNameActivity : AGBaseActivity()

class AGAIActivity : AGBaseActivity()

class AGWeatherActivity : AGBaseActivity()
