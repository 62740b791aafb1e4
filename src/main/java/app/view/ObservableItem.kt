package app.view

import app.common.model.SelectableItem

/** A list row's content with its selection state: the app's SelectableItem; T names the content's type. */
typealias ObservableItem<T> = SelectableItem
