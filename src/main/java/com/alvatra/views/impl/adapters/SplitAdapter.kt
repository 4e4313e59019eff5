package com.alvatra.views.impl.adapters

import com.alvatra.views.impl.adapters.base.BaseOrderV4Adapter
import unnamed.SplitFragmentHandler

/**
 * Adds nothing of its own. All behaviour comes from BaseOrderV4Adapter with this listener.
 */
class SplitAdapter(
    itemListener: SplitFragmentHandler
) : BaseOrderV4Adapter(itemListener)
