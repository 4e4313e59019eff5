/*
 * Shows the empty-documents item using whatever binding factory the caller passes, and adds no
 * behavior of its own.
 */
package com.alvatra.views.impl.adapters.singles

import android.view.ViewGroup
import com.alvatra.arch.views.impl.adapters.SingleViewAdapter
import com.alvatra.modules.profile.databinding.ItemEmptyDocumentsBinding

class EmptyDocumentsAdapter(inflate: (ViewGroup) -> ItemEmptyDocumentsBinding) :
    SingleViewAdapter<ItemEmptyDocumentsBinding>(inflate)
