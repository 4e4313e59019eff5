// Stand-in for the Reword library (dev.b3nedikt.reword), which no registry serves: the view
// transformers that the app registers, each setting the texts its view type takes from a layout.
// Menu-driven views (bottom navigation, navigation drawer) and tabs take no texts from layout
// attributes, so theirs set nothing.
package dev.b3nedikt.reword.transformer

import android.widget.SearchView
import android.widget.TextView
import android.widget.Toolbar
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.NavigationView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.textfield.TextInputLayout
import dev.b3nedikt.reword.AttributeViewTransformer

object TextViewViewTransformer : AttributeViewTransformer<TextView>(
    TextView::class.java, mapOf("text" to { v, s -> v.text = s }, "hint" to { v, s -> v.hint = s }),
) {
    @JvmField val a = this
}

object ToolbarViewTransformer : AttributeViewTransformer<Toolbar>(
    Toolbar::class.java, mapOf("title" to { v, s -> v.title = s }, "subtitle" to { v, s -> v.subtitle = s }),
) {
    @JvmField val a = this
}

object AppCompatToolbarViewTransformer : AttributeViewTransformer<androidx.appcompat.widget.Toolbar>(
    androidx.appcompat.widget.Toolbar::class.java,
    mapOf("title" to { v, s -> v.title = s }, "subtitle" to { v, s -> v.subtitle = s }),
) {
    @JvmField val a = this
}

object TextInputLayoutViewTransformer : AttributeViewTransformer<TextInputLayout>(
    TextInputLayout::class.java, mapOf("hint" to { v, s -> v.hint = s }, "helperText" to { v, s -> v.helperText = s }),
) {
    @JvmField val a = this
}

object CollapsingToolbarLayoutViewTransformer : AttributeViewTransformer<CollapsingToolbarLayout>(
    CollapsingToolbarLayout::class.java, mapOf("title" to { v, s -> v.title = s }),
) {
    @JvmField val a = this
}

object SearchViewViewTransformer : AttributeViewTransformer<SearchView>(
    SearchView::class.java, mapOf("queryHint" to { v, s -> v.queryHint = s }),
) {
    @JvmField val a = this
}

object AppCompatSearchViewViewTransformer : AttributeViewTransformer<androidx.appcompat.widget.SearchView>(
    androidx.appcompat.widget.SearchView::class.java, mapOf("queryHint" to { v, s -> v.queryHint = s }),
) {
    @JvmField val a = this
}

object BottomNavigationViewViewTransformer : AttributeViewTransformer<BottomNavigationView>(
    BottomNavigationView::class.java, emptyMap(),
) {
    @JvmField val a = this
}

object NavigationViewViewTransformer : AttributeViewTransformer<NavigationView>(
    NavigationView::class.java, emptyMap(),
) {
    @JvmField val a = this
}

object TabViewViewTransformer : AttributeViewTransformer<TabLayout.TabView>(
    TabLayout.TabView::class.java, emptyMap(),
) {
    @JvmField val a = this
}
