package app.focus

/**
 * What modifierLocalBringIntoViewParent provides to the bring-into-view responders below it.
 */
interface BringIntoViewParent
