/*
 * Groups, in one fixed immutable set, the annotation classes for office comments, paragraphs and
 * document metadata.
 */
package de.talbezo.nlpf.io.odt;

import com.google.common.collect.ImmutableSet;

import de.talbezo.nlpf.io.odt.types.OfficeAnnotation;
import de.tudarmstadt.ukp.dkpro.core.api.metadata.type.DocumentMetaData;
import de.tudarmstadt.ukp.dkpro.core.api.segmentation.type.Paragraph;

import org.apache.uima.jcas.tcas.Annotation;

class Constants {

	/**
	 * Guava's ImmutableSet rejects changes and iterates in the order the classes were added.
	 */
	public static final ImmutableSet<Class<? extends Annotation>> ODT_STRUCTURE_CLASSES = new ImmutableSet.Builder<Class<? extends Annotation>>()
			.add(OfficeAnnotation.class)
			.add(Paragraph.class)
			.add(DocumentMetaData.class)
			.build();

	/**
	 * Throws so that even reflective instantiation fails.
	 */
	private Constants() {
		throw new IllegalStateException("Utility class");
	}
}
