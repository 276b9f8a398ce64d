package app.clean.main.support;

import app.clean.support.SettingsContract;

/**
 * Settings of the full virus scan tool (see ToolSelector).
 */
public class OverallVirusKillTool implements SettingsContract {
}
