package com.braretra.models.contract.data.gate

import kotlinx.serialization.Serializable

@Serializable
data class EditionCatalog(
    val success: Boolean = true,
    val message: String?,
    val name: String? = null,
    val pages: List<CatalogPage> = emptyList(),
    val pageCount: Int = 0,
    val shareLink: String? = null,
    val content: List<CatalogContentPart> = emptyList(),
) : java.io.Serializable {

    // Проставляет диапазон (range) каждому item по индексу его страницы.
    //  Flatten items по всем content->pages, сортировать по linkpage.
    //  Для каждого item i в отсортированном списке:
    //    start = it.linkpage
    //    end_i = (i+1 < N) ? items[i+1].linkpage - 1 : endPage
    //  Items с тем же linkpage, что и у следующего, получают диапазон следующего.
    fun setupRange(endPage: Int) {
        val flat = ArrayList<CatalogContentPart>()
        for (thumb in content) {
            // оставить только страницы с linkpage <= endPage
            thumb.pages.removeAll { it.linkpage == null || it.linkpage!! > endPage }
            thumb.pages.forEach { flat.add(it) }
        }
        if (flat.size > 1) flat.sortBy { it.linkpage }
        val n = flat.size
        val sameGroup = ArrayList<CatalogContentPart>()
        for ((i, item) in flat.withIndex()) {
            val start = item.linkpage!!
            val end = if (i + 1 < n) flat[i + 1].linkpage!! else endPage
            // True only when the next item shares this linkpage, or the last item sits at endPage;
            // the item waits for its run's range.
            if (start == end) {
                sameGroup.add(item)
            } else {
                // закрыть ожидающий пробег items с одинаковым linkpage
                val groupEnd = if (i + 1 < n) flat[i + 1].linkpage!! - 1 else endPage
                // For linkpages 2,2,5 with endPage 9, both 2s share 2..4 and 5 gets 5..9.
                val r = CatalogContentRange(start, groupEnd)
                item.range = r
                sameGroup.forEach { it.range = r }
                sameGroup.clear()
            }
        }
        // хвостовой пробег
        for (it in sameGroup) it.range = CatalogContentRange(it.linkpage!!, endPage)
    }
}
