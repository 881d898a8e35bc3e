/*
 * Loading, content and error contract that the policy presenter drives.
 */
package com.cyvarel.ngbt.android.app.privacy.policy

import com.cyvarel.ngbt.android.app.network.entity.PrivacyPolicyEntity
import com.hannesdorfmann.mosby.mvp.lce.MvpLceView

interface PrivacyPolicyView : MvpLceView<PrivacyPolicyEntity>
