/*
 * Shows the available-courses label item from the caller's binding factory and adds no behavior to
 * the base adapter.
 */
package com.alvatra.views.impl.adapters.singles

import android.view.ViewGroup
import com.alvatra.arch.views.impl.adapters.SingleViewAdapter
import com.alvatra.modules.education.databinding.ItemLabelAvailableCoursesBinding

class LabelAvailableCoursesAdapter(inflate: (ViewGroup) -> ItemLabelAvailableCoursesBinding) :
    SingleViewAdapter<ItemLabelAvailableCoursesBinding>(inflate)
