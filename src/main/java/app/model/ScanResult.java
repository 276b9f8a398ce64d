/*
 * Declares an empty model class that has no members at all.
 */
package app.model;

public class ScanResult
{
}
