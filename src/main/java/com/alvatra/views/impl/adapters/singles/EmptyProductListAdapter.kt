/*
 * Adapts a factory that needs a LayoutInflater to the base adapter by building the inflater from
 * the context of the argument the base passes in.
 */
package com.alvatra.views.impl.adapters.singles

import android.view.LayoutInflater
import com.alvatra.arch.views.impl.adapters.SingleViewAdapter
import com.alvatra.modules.cart.databinding.ViewEmptyArticlesErrorBinding

class EmptyProductListAdapter(inflate: (LayoutInflater) -> ViewEmptyArticlesErrorBinding) :
    SingleViewAdapter<ViewEmptyArticlesErrorBinding>({ inflate(LayoutInflater.from(it.context)) })
