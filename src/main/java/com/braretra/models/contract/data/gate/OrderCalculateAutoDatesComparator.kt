package com.braretra.models.contract.data.gate

import com.braretra.models.contract.data.screenhelper.DateText

class OrderCalculateAutoDatesComparator<T> : Comparator<DateText> {
	override fun compare(first: DateText, second: DateText): Int {
		// Orders DateText values in ascending order of their time field, using compareValues.
		return compareValues(first.time, second.time)
	}
}
