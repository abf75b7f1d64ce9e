/*
 * Declares no members; it only inherits the shared static match controller.
 */
package ca.mcgill.ecse321.scorekeeper.shared.controller;

public class PlayerViewController extends EntryController
{
}
