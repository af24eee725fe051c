/*
 * Abstract argument type that AccessibilityActionCompat records for flags 256 and 512.
 */
package app.accessibility.compat;

import androidx.core.view.accessibility.AccessibilityViewCommand.CommandArguments;

public abstract class NodeBase extends CommandArguments {
}
