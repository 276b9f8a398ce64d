/*
 * Declares an empty model class with no members of any kind.
 */
package app.model;

public class CleanResult
{
}
