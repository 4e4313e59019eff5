/*
 * A catalogue of sample composables that render the app's buttons, lists, menus, text fields,
 * dialog and theme styles. ThemeScaffold places TopAppBar and BottomNavigationBar around
 * ThemePreview. ThemePreview shows every Theme's colours, plus the text styles and shapes of the
 * MaterialTheme in effect. Its dropdown turns a picked name back into a Theme through
 * onSelectedChanged, so the caller owns the selected theme. Other state is local to each
 * composable: values kept with rememberSaveable survive activity recreation, while those kept with
 * remember start over.
 */
package com.alvatra.views.composeimpl.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.AlertDialog
import androidx.compose.material.BottomNavigation
import androidx.compose.material.BottomNavigationItem
import androidx.compose.material.Card
import androidx.compose.material.Checkbox
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.RadioButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Surface
import androidx.compose.material.Switch
import androidx.compose.material.SwitchDefaults
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.PopupProperties
import com.alvatra.compose.views.components.ColorsTable
import com.alvatra.compose.views.widgets.ExpertButton
import com.alvatra.compose.views.widgets.ExpertOutlinedButton
import com.alvatra.compose.views.widgets.ExpertTextButton
import com.alvatra.compose.views.widgets.ExpertTextField
import com.alvatra.compose.views.widgets.ExpertTopAppBar
import com.alvatra.compose.views.colors
import com.alvatra.models.contract.data.Theme
import com.zaldelin.R

/**
 * Shared by BottomNavigationBar and IconsSection, so list order is both the icon order and the
 * index that BottomNavigationBar stores as the selection. Every entry's click action is an empty
 * lambda.
 */
val menuItems = listOf(
    MenuItem("home", R.drawable.ic_menu_home, R.string.menu_home, { }),
    MenuItem("products", R.drawable.ic_menu_products, R.string.menu_products, { }),
    MenuItem("cart", R.drawable.ic_menu_cart, R.string.menu_cart, { }),
    MenuItem("catalogs", R.drawable.ic_menu_catalog, R.string.menu_catalog, { }),
    MenuItem("profile", R.drawable.ic_menu_profile, R.string.menu_profile, { }),
)

@Composable
fun BottomNavigationBar() {
    // Holds an index into menuItems rather than a key, so reordering the list changes which item
    // is restored after recreation; it starts at 0, the first entry.
    var selectedItem by rememberSaveable { mutableStateOf(0) }
    BottomNavigation(
        backgroundColor = MaterialTheme.colors.surface,
        contentColor = MaterialTheme.colors.onSurface,
    ) {
        // The stored index is set before item.onClick runs, so the highlight moves even when the
        // action does nothing, as every action here does.
        menuItems.forEachIndexed { index, item ->
            BottomNavigationItem(
                icon = { Icon(painterResource(id = item.iconRes), contentDescription = null) },
                label = { Text(stringResource(id = item.labelRes)) },
                selected = selectedItem == index,
                onClick = {
                    selectedItem = index
                    item.onClick()
                }
            )
        }
    }
}

@Composable
fun ButtonsSection() {
    Column(modifier = Modifier.padding(8.dp)) {
        ExpertButton(onClick = { }, modifier = Modifier.fillMaxWidth()) {
            Text("Default Button")
        }
        // A Spacer with no size but 4dp padding on each side measures 8dp by 8dp, so each of these
        // gives an 8dp gap between the buttons.
        Spacer(Modifier.padding(4.dp))
        ExpertOutlinedButton(onClick = { }, modifier = Modifier.fillMaxWidth()) {
            Text("Outlined Button")
        }
        Spacer(Modifier.padding(4.dp))
        ExpertTextButton(onClick = { }, modifier = Modifier.fillMaxWidth()) {
            Text("Text Button")
        }
        Spacer(Modifier.padding(4.dp))
        // SpaceBetween with two children pushes one icon to each edge of the full-width row.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            IconButton(onClick = { }) { Icon(Icons.Filled.Favorite, contentDescription = null) }
            IconButton(onClick = { }) { Icon(Icons.Filled.Favorite, contentDescription = null) }
        }
    }
}

/**
 * Sections that the screen's restart lambdas (TaggedFunction2 13, 14, 17-19) draw on their own, for
 * the current MaterialTheme: the colours, text styles and shapes that ThemePreview lists per theme,
 * the menu icons, and a dialog.
 */
@Composable
fun ColorsSection() {
    val colors = MaterialTheme.colors
    // Passes a single group named "colors" in a LinkedHashMap, which keeps the listed order,
    // unlike ThemePreview, which passes one group per Theme.
    ColorsTable(linkedMapOf("colors" to mutableListOf(
        "primary" to colors.primary, "primaryVariant" to colors.primaryVariant, "onPrimary" to colors.onPrimary,
        "secondary" to colors.secondary, "secondaryVariant" to colors.secondaryVariant, "onSecondary" to colors.onSecondary,
        "background" to colors.background, "onBackground" to colors.onBackground,
        "surface" to colors.surface, "onSurface" to colors.onSurface, "error" to colors.error, "onError" to colors.onError,
    )))
}

@Composable
fun TypographySection() {
    val typography = MaterialTheme.typography
    // Each pair is rendered as its own name set in its own style, so the label shows the style it
    // names.
    listOf(
        "h4" to typography.h4, "h5" to typography.h5, "h6" to typography.h6,
        "subtitle1" to typography.subtitle1, "subtitle2" to typography.subtitle2,
        "body1" to typography.body1, "body2" to typography.body2,
        "button" to typography.button, "caption" to typography.caption, "overline" to typography.overline,
    ).forEach { Text(it.first, Modifier.fillMaxWidth(), textAlign = TextAlign.Center, style = it.second) }
}

@Composable
fun IconsSection() {
    Row(Modifier.fillMaxWidth().padding(8.dp), horizontalArrangement = Arrangement.SpaceBetween) {
        // Unlike the bottom bar, these icons get their label text as contentDescription, since no
        // visible label sits beside them.
        menuItems.forEach { Icon(painterResource(id = it.iconRes), contentDescription = stringResource(id = it.labelRes)) }
    }
}

@Composable
fun CardsSection() {
    val shapes = MaterialTheme.shapes
    // Each card is a fixed 100dp square, so only the corner shape tells the three apart.
    listOf("small" to shapes.small, "medium" to shapes.medium, "large" to shapes.large).forEach {
        Card(Modifier.padding(8.dp).size(100.dp), shape = it.second) { Text(it.first) }
    }
}

@Composable
fun DialogsSection() {
    // Kept with plain remember, so an open dialog is closed again after activity recreation.
    var shown by remember { mutableStateOf(false) }
    ExpertButton(onClick = { shown = true }, modifier = Modifier.fillMaxWidth()) { Text("Dialog") }
    if (shown) {
        // Both a dismiss (outside tap or back) and the OK button clear the same flag, which is the
        // only thing that keeps the dialog on screen.
        AlertDialog(
            onDismissRequest = { shown = false },
            confirmButton = { ExpertTextButton(onClick = { shown = false }, modifier = Modifier) { Text("OK") } },
            text = { Text("Dialog") },
        )
    }
}

@Composable
fun CheckboxList() {
    val checkboxItems = listOf("Item 1", "Item 2", "Item 3")
    Column(modifier = Modifier.padding(0.dp)) {
        for (item in checkboxItems) {
            // Called inside the loop, so each item gets its own saved flag, matched to it by
            // position in the loop. Only "Item 1" starts checked.
            var isChecked by rememberSaveable { mutableStateOf(item == checkboxItems.first()) }
            // Both the row's selectable and the Checkbox's own handler flip the same flag, so a
            // tap anywhere in the row toggles it.
            Row(
                modifier = Modifier
                    .selectable(
                        selected = isChecked,
                        role = Role.Checkbox,
                        onClick = { isChecked = !isChecked }
                    )
                    .padding(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Checkbox(
                    checked = isChecked,
                    onCheckedChange = { isChecked = it },
                    modifier = Modifier
                        .padding(0.dp)
                        .size(20.dp)
                )
                Text(
                    text = item,
                    modifier = Modifier
                        .padding(start = 8.dp)
                        .fillMaxWidth()
                )
            }
        }
    }
}

@Composable
fun SectionTitle(text: String, modifier: Modifier = Modifier) {
    // The caller's modifier comes first and fillMaxWidth is added after it, so padding passed in,
    // as ThemePreview does, is applied outside the full-width text.
    Text(
        text = text,
        modifier = modifier.fillMaxWidth(),
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.h4,
    )
}

@Composable
fun RadioList() {
    val radioItems = listOf("Item 1", "Item 2", "Item 3")
    // Selection is stored by item text, not by index. Tapping "Item 2" sets it to "Item 2", after
    // which only that row's isSelected returns true.
    var selectedItem by rememberSaveable { mutableStateOf(radioItems.first()) }
    val isSelected: (String) -> Boolean = { selectedItem == it }
    val onSelect: (String) -> Unit = { selectedItem = it }
    Column(modifier = Modifier.padding(0.dp)) {
        for (item in radioItems) {
            Row(
                modifier = Modifier
                    .selectable(
                        selected = isSelected(item),
                        role = Role.RadioButton,
                        onClick = { onSelect(item) }
                    )
                    .padding(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The whole row handles the click, so the button itself has none
                RadioButton(
                    selected = isSelected(item),
                    onClick = null,
                    modifier = Modifier.size(20.dp)
                )
                Text(
                    text = item,
                    modifier = Modifier
                        .padding(start = 8.dp)
                        .fillMaxWidth()
                )
            }
        }
    }
}

/**
 * The state isExpanded holds the shown pair, not a flag. It is seeded once from preselected and
 * then changes only when a menu item is clicked. The first of a pair is what the menu reports, and
 * the second is what it shows.
 */
@Composable
fun DropdownMenu(
    modifier: Modifier = Modifier,
    list: ArrayList<Pair<String, String>>,
    preselected: Pair<String, String>,
    onSelectionChanged: (selection: String) -> Unit
) {
    var isExpanded by remember { mutableStateOf(preselected) }
    // Whether the popup is open; set only by tapping the shown text and cleared by dismissal or a
    // pick.
    var expanded by remember { mutableStateOf(false) }
    Box(modifier = modifier) {
        Column {
            Surface(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 8.dp, vertical = 8.dp),
                shape = RoundedCornerShape(8.dp)
            ) {
                Text(
                    text = isExpanded.second,
                    modifier = Modifier.clickable { expanded = true }
                )
            }
            Column(
                modifier = Modifier.padding(horizontal = 12.dp),
                horizontalAlignment = Alignment.End
            ) {
                // This call resolves to the imported Material DropdownMenu, because only that one
                // takes expanded and onDismissRequest. The enclosing function of the same name
                // does not call itself.
                DropdownMenu(
                    expanded = expanded,
                    onDismissRequest = { expanded = false },
                    modifier = Modifier.background(MaterialTheme.colors.surface),
                    properties = PopupProperties(focusable = true),
                ) {
                    list.forEach {
                        // The shown pair is updated before the callback runs, and the popup is
                        // closed last, so the new text is in place whatever the callback does.
                        DropdownMenuItem(onClick = {
                            isExpanded = it
                            onSelectionChanged(it.first)
                            expanded = false
                        }) {
                            Text(text = it.second)
                        }
                    }
                }
            }
        }
    }
}

@Composable
fun SwitchDemo() {
    Column(modifier = Modifier.padding(8.dp)) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Weight 1f lets the label take all space the Switch leaves, pushing the Switch to the
            // row's end.
            Text("Switch", modifier = Modifier.weight(1f))
            // Uses remember, not rememberSaveable, so after recreation the switch starts checked
            // again.
            var isChecked by remember { mutableStateOf(true) }
            Switch(
                checked = isChecked,
                onCheckedChange = { isChecked = it },
                colors = SwitchDefaults.colors(checkedThumbColor = MaterialTheme.colors.primary)
            )
        }
    }
}


@Composable
fun TextFieldsDemo() {
    Column(modifier = Modifier.padding(8.dp)) {
        // Each of the three fields keeps its own saved string, all starting empty; they differ
        // only in what is passed as mLabel.
        var text1 by rememberSaveable { mutableStateOf("") }
        ExpertTextField(
            value = text1,
            onValueChange = { text1 = it },
            modifier = Modifier.fillMaxWidth()
        )
        Spacer(Modifier.padding(4.dp))

        var text2 by rememberSaveable { mutableStateOf("") }
        ExpertTextField(
            value = text2,
            onValueChange = { text2 = it },
            mLabel = { Text("Enter Text") },
            modifier = Modifier.fillMaxWidth()
        )
        Spacer(Modifier.padding(4.dp))

        var text3 by rememberSaveable { mutableStateOf("") }
        ExpertTextField(
            value = text3,
            onValueChange = { text3 = it },
            mLabel = { Icon(Icons.Filled.Favorite, contentDescription = null) },
            modifier = Modifier.fillMaxWidth()
        )
    }
}

/**
 * Lists every Theme's colours, while text styles and shapes are read from MaterialTheme here, so
 * they reflect only the theme the caller has applied. selectedTheme is used only to pick the
 * dropdown's starting entry.
 */
@Composable
fun ThemePreview(selectedTheme: Theme, onSelectedChanged: (theme: Theme) -> Unit) {
    // Entries with an empty name separate the colour groups in the table
    val allColors = Theme.entries.associateTo(LinkedHashMap()) { theme ->
        theme.toString() to theme.colors.run {
            mutableListOf(
                Pair("primary", primary),
                Pair("primaryVariant", primaryVariant),
                Pair("onPrimary", onPrimary),
                Pair("", Color.Unspecified),
                Pair("secondary", secondary),
                Pair("secondaryVariant", secondaryVariant),
                Pair("onSecondary", onSecondary),
                Pair("", Color.Unspecified),
                Pair("background", background),
                Pair("onBackground", onBackground),
                Pair("", Color.Unspecified),
                Pair("surface", surface),
                Pair("onSurface", onSurface),
                Pair("", Color.Unspecified),
                Pair("error", error),
                Pair("onError", onError)
            )
        }
    }
    // Keys double as both value and label, so the dropdown shows and reports the same string.
    val themeItems = ArrayList(allColors.keys.map { Pair(it, it) })

    Column(
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // first throws NoSuchElementException if no key equals selectedTheme.name. Keys come from
        // toString while the lookup uses name, so the two must match for every entry. The reported
        // string goes through Theme.valueOf, which likewise needs it to be an entry's name.
        DropdownMenu(
            list = themeItems,
            preselected = themeItems.first { it.first == selectedTheme.name },
            onSelectionChanged = {
                onSelectedChanged(Theme.valueOf(it))
            }
        )
        SectionTitle("Colors")
        // Receives one group per Theme in Theme.entries order, since associateTo filled a
        // LinkedHashMap.
        ColorsTable(allColors)
        SectionTitle("Text styles", Modifier.padding(vertical = 8.dp))
        val typography = MaterialTheme.typography
        listOf(
            Pair("h4", typography.h4),
            Pair("h5", typography.h5),
            Pair("h6", typography.h6),
            Pair("subtitle1", typography.subtitle1),
            Pair("subtitle2", typography.subtitle2),
            Pair("body1", typography.body1),
            Pair("body2", typography.body2),
            Pair("button", typography.button),
            Pair("caption", typography.caption),
            Pair("overline", typography.overline),
        ).forEach {
            Text(
                text = it.first,
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center,
                style = it.second
            )
        }
        SectionTitle("Shapes", Modifier.padding(vertical = 8.dp))
        val shapes = MaterialTheme.shapes
        listOf(
            Pair("small", shapes.small),
            Pair("medium", shapes.medium),
            Pair("large", shapes.large),
        ).forEach {
            // Same fixed 100dp cards as CardsSection, with the label inside each card.
            Card(
                modifier = Modifier
                    .padding(8.dp)
                    .size(100.dp),
                shape = it.second,
            ) {
                Text(text = it.first)
            }
        }
    }
}

@Composable
fun TopAppBar() {
    // The back arrow goes in the actions slot and the favourite button in the title slot. Both
    // buttons have empty click handlers.
    ExpertTopAppBar(
        actions = {
            IconButton(onClick = { }) {
                Icon(
                    imageVector = Icons.Filled.ArrowBack,
                    contentDescription = "Navigation back"
                )
            }
        },
        content = {
            Text("Top app bar")
        },
        title = {
            IconButton(onClick = { }) {
                Icon(
                    imageVector = Icons.Filled.Favorite,
                    contentDescription = "Favorite"
                )
            }
        }
    )
}

@Composable
fun ThemeScaffold(selectedTheme: Theme, onSelectedChanged: (theme: Theme) -> Unit) {
    // Zero content window insets mean innerPadding covers only the space taken by the top and
    // bottom bars, not system bars.
    Scaffold(
        contentWindowInsets = WindowInsets(0, 0, 0, 0),
        modifier = Modifier.fillMaxSize(),
        topBar = { TopAppBar() },
        bottomBar = { BottomNavigationBar() },
        content = { innerPadding ->
            Box(Modifier.padding(innerPadding)) {
                // ThemePreview receives the caller's theme and callback unchanged; the scaffold
                // itself stores no theme.
                ThemePreview(selectedTheme, onSelectedChanged)
            }
        }
    )
}
