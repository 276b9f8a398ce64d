package app.clean.main.support;

import app.clean.support.SettingsContract;

/**
 * Settings of the account detection tool (see ToolSelector).
 */
public class AccountDetectionTool implements SettingsContract {
}
