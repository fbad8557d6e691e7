/*
 * Abstract class that adds no members of its own; all of its behaviour comes from
 * sheets.ContentSelectionSheet.
 */
package sequence;

public abstract class SequenceBase extends sheets.ContentSelectionSheet {
}
