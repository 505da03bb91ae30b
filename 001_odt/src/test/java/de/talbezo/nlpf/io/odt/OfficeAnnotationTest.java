/*
 * Builds a JCas from the type system that uimaFIT detects on the class path, adds two
 * OfficeAnnotation comments over spans of the text, and reads them back with their covered text
 * and their creator, date and text features. It then checks that every class listed in
 * Constants.ODT_STRUCTURE_CLASSES resolves to a type in that same type system.
 */
package de.talbezo.nlpf.io.odt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import java.util.ArrayList;
import java.util.List;

import org.apache.uima.fit.factory.JCasFactory;
import org.apache.uima.fit.util.JCasUtil;
import org.apache.uima.jcas.JCas;
import org.apache.uima.jcas.tcas.Annotation;
import org.junit.Test;

import de.talbezo.nlpf.io.odt.types.OfficeAnnotation;

public class OfficeAnnotationTest {

	@Test
	public void officeAnnotationsLiveInAPlainJCas() throws Exception {
		JCas jcas = JCasFactory.createJCas();
		jcas.setDocumentText("First remark. Second remark.");
		// Offsets 0 to 12 cover "First remark" and 14 to 27 cover "Second remark", leaving out
		// both full stops and the space between the sentences.
		addComment(jcas, 0, 12, "Ann", "2026-01-02", "Too short.");
		addComment(jcas, 14, 27, "Bob", "2026-01-03", "Agreed.");

		// select returns annotations in index order, sorted by begin offset, so the comment
		// starting at 0 is at position 0.
		List<OfficeAnnotation> comments = new ArrayList<>(JCasUtil.select(jcas, OfficeAnnotation.class));
		assertEquals(2, comments.size());
		assertComment(comments.get(0), "First remark", "Ann", "2026-01-02", "Too short.");
		assertComment(comments.get(1), "Second remark", "Bob", "2026-01-03", "Agreed.");

		for (Class<? extends Annotation> structureClass : Constants.ODT_STRUCTURE_CLASSES) {
			assertNotNull(structureClass.getName(), jcas.getTypeSystem().getType(structureClass.getName()));
		}
	}

	private static void addComment(JCas jcas, int begin, int end, String creator, String date, String text) {
		// The features are set before addToIndexes, and only indexed annotations are returned by
		// select.
		OfficeAnnotation comment = new OfficeAnnotation(jcas, begin, end);
		comment.setCreator(creator);
		comment.setDate(date);
		comment.setText(text);
		comment.addToIndexes();
	}

	private static void assertComment(OfficeAnnotation comment, String coveredText, String creator, String date,
			String text) {
		assertEquals(coveredText, comment.getCoveredText());
		assertEquals(creator, comment.getCreator());
		assertEquals(date, comment.getDate());
		assertEquals(text, comment.getText());
	}
}
