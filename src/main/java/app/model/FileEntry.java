/*
 * Declares an empty model class without fields, constructors or methods.
 */
package app.model;

public class FileEntry
{
}
