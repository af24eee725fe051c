/*
 * Abstract argument type that AccessibilityActionCompat records for flags 1024 and 2048.
 */
package app.accessibility.compat;

import androidx.core.view.accessibility.AccessibilityViewCommand.CommandArguments;

public abstract class OwnerBase extends CommandArguments {
}
