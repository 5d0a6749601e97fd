// Stand-in for the Paper server API: a command that a plug-in declares in its plugin.yml.
package org.bukkit.command;

public class Command {
}
