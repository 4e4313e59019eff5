/*
 * Click listener for CourseAdapter item views. It looks up the Course under the clicked holder and
 * passes its UUID with a boolean to the adapter's onCourseAction callback. Type 0 sends true and
 * every other type sends false.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alvatra.views.impl.adapters.CourseAdapter;

import java.util.Objects;

public final class CourseActionClickListener implements View.OnClickListener {
	public final byte type;
	public final CourseAdapter.ViewHolder holder;
	public final CourseAdapter adapter;

	public CourseActionClickListener(CourseAdapter.ViewHolder viewHolder, CourseAdapter courseAdapter, byte b) {
		this.type = b;
		this.holder = viewHolder;
		this.adapter = courseAdapter;
	}

	@Override
	public final void onClick(View view) {
		int position;
		byte b = this.type;
		CourseAdapter courseAdapter = this.adapter;
		RecyclerView.ViewHolder viewHolder = this.holder;
		switch (b) {
			case 0:
				// getAdapterPosition returns -1 (RecyclerView.NO_POSITION) when the holder is not
				// bound to an item, for example while it is being removed, and such clicks are
				// ignored.
				position = viewHolder.getAdapterPosition();
				if (position != -1) {
					kotlin.jvm.functions.Function2 onCourseAction = courseAdapter.getOnCourseAction();
					// The position indexes the adapter's current list, and a null item makes
					// requireNonNull throw before the callback runs.
					Object object = courseAdapter.getCurrentList().get(position);
					Objects.requireNonNull(object);
					onCourseAction.invoke(((com.alvatra.models.contract.data.gate.education.Course) object).getUuid(), true);
				}
				break;
			case 1:
				position = viewHolder.getAdapterPosition();
				if (position != -1) {
					kotlin.jvm.functions.Function2 onCourseAction = courseAdapter.getOnCourseAction();
					Object object = courseAdapter.getCurrentList().get(position);
					Objects.requireNonNull(object);
					onCourseAction.invoke(((com.alvatra.models.contract.data.gate.education.Course) object).getUuid(), false);
				}
				break;
			default:
				position = viewHolder.getAdapterPosition();
				if (position != -1) {
					kotlin.jvm.functions.Function2 onCourseAction = courseAdapter.getOnCourseAction();
					Object object = courseAdapter.getCurrentList().get(position);
					Objects.requireNonNull(object);
					onCourseAction.invoke(((com.alvatra.models.contract.data.gate.education.Course) object).getUuid(), false);
				}
				break;
		}
	}
}
