/*
 * Declares an empty type that getDocument in the services class returns.
 */
package edu.cmu.lti.javelin.annotationsdb.corpus;

public class Document
{
}
