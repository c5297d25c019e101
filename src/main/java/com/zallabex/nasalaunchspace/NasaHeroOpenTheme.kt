/*
 * Wraps onOpenTheme as a no-argument function that forwards each call to it unchanged.
 */
package com.zallabex.nasalaunchspace

private class NasaHeroOpenTheme(
    private val onOpenTheme: () -> Unit,
) : () -> Unit {

    override fun invoke() {
        openTheme()
    }

    private fun openTheme() {
        onOpenTheme()
    }
}
