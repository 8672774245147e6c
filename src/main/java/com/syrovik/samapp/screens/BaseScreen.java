/*
 * Empty class visible only inside this package, with no fields or methods.
 */
package com.syrovik.samapp.screens;

class BaseScreen {
}
