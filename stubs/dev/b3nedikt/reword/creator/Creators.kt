// Stand-in for the Reword library (dev.b3nedikt.reword), which no registry serves: the view
// creators that the app registers for tab items and tab layouts. Tabs are made by TabLayout
// itself, so these create nothing.
package dev.b3nedikt.reword.creator

object TabItemViewCreator {
    @JvmField val a = this
}

object TabLayoutViewCreator {
    @JvmField val a = this
}
