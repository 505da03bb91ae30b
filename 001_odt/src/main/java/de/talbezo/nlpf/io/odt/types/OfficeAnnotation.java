package de.talbezo.nlpf.io.odt.types;

import org.apache.uima.jcas.JCas;
import org.apache.uima.jcas.JCasRegistry;
import org.apache.uima.jcas.cas.TOP_Type;
import org.apache.uima.jcas.tcas.Annotation;

/**
 * JCas cover class for office annotations (comments with creator, date and
 * text).
 * 
 * @generated
 */
public class OfficeAnnotation extends Annotation {
	/**
	 * @generated
	 * @ordered
	 */
	@SuppressWarnings("hiding")
	public final static int typeIndexID = JCasRegistry
			.register(OfficeAnnotation.class);
	/**
	 * @generated
	 * @ordered
	 */
	@SuppressWarnings("hiding")
	public final static int type = typeIndexID;

	/** @generated
	 @ordered 
	 */
	@Override
	public int getTypeIndexID() {
		return typeIndexID;
	}

	/**
	 * Never called. Disable default constructor
	 * 
	 * @generated
	 */
	protected OfficeAnnotation() {/* intentionally empty block */
	}

	/**
	 * Internal - constructor used by generator
	 * 
	 * @generated
	 */
	public OfficeAnnotation(int addr, TOP_Type type) {
		super(addr, type);
		readObject();
	}

	/** @generated */
	public OfficeAnnotation(JCas jcas) {
		super(jcas);
		readObject();
	}

	/**
	 * @generated
	 * @param jcas
	 *            JCas to which this annotation belongs
	 * @param begin
	 *            begin offset in the document text
	 * @param end
	 *            end offset in the document text
	 */
	public OfficeAnnotation(JCas jcas, int begin, int end) {
		super(jcas);
		setBegin(begin);
		setEnd(end);
		readObject();
	}

	/**
	 *
	 * <!-- begin-user-doc --> Write your own initialization here <!--
	 *      end-user-doc -->
	 *
	 * @generated modifiable
	 */
	private void readObject() {/* default - does nothing empty block */
	}

	// *--------------*
	// * Feature: creator

	/**
	 * getter for creator - gets
	 * 
	 * @generated
	 * @return value of the feature
	 */
	public String getCreator() {
		if (OfficeAnnotation_Type.featOkTst
				&& ((OfficeAnnotation_Type) jcasType).casFeat_creator == null)
			jcasType.jcas.throwFeatMissing("creator",
					"de.talbezo.nlpf.io.odt.types.OfficeAnnotation");
		return jcasType.ll_cas.ll_getStringValue(addr,
				((OfficeAnnotation_Type) jcasType).casFeatCode_creator);
	}

	/**
	 * setter for creator - sets
	 * 
	 * @generated
	 * @param v
	 *            value to set into the feature
	 */
	public void setCreator(String v) {
		if (OfficeAnnotation_Type.featOkTst
				&& ((OfficeAnnotation_Type) jcasType).casFeat_creator == null)
			jcasType.jcas.throwFeatMissing("creator",
					"de.talbezo.nlpf.io.odt.types.OfficeAnnotation");
		jcasType.ll_cas.ll_setStringValue(addr,
				((OfficeAnnotation_Type) jcasType).casFeatCode_creator, v);
	}

	// * Feature: date

	/**
	 * getter for date - gets
	 * 
	 * @generated
	 * @return value of the feature
	 */
	public String getDate() {
		if (OfficeAnnotation_Type.featOkTst
				&& ((OfficeAnnotation_Type) jcasType).casFeat_date == null)
			jcasType.jcas.throwFeatMissing("date",
					"de.talbezo.nlpf.io.odt.types.OfficeAnnotation");
		return jcasType.ll_cas.ll_getStringValue(addr,
				((OfficeAnnotation_Type) jcasType).casFeatCode_date);
	}

	/**
	 * setter for date - sets
	 * 
	 * @generated
	 * @param v
	 *            value to set into the feature
	 */
	public void setDate(String v) {
		if (OfficeAnnotation_Type.featOkTst
				&& ((OfficeAnnotation_Type) jcasType).casFeat_date == null)
			jcasType.jcas.throwFeatMissing("date",
					"de.talbezo.nlpf.io.odt.types.OfficeAnnotation");
		jcasType.ll_cas.ll_setStringValue(addr,
				((OfficeAnnotation_Type) jcasType).casFeatCode_date, v);
	}

	// * Feature: text

	/**
	 * getter for text - gets
	 * 
	 * @generated
	 * @return value of the feature
	 */
	public String getText() {
		if (OfficeAnnotation_Type.featOkTst
				&& ((OfficeAnnotation_Type) jcasType).casFeat_text == null)
			jcasType.jcas.throwFeatMissing("text",
					"de.talbezo.nlpf.io.odt.types.OfficeAnnotation");
		return jcasType.ll_cas.ll_getStringValue(addr,
				((OfficeAnnotation_Type) jcasType).casFeatCode_text);
	}

	/**
	 * setter for text - sets
	 * 
	 * @generated
	 * @param v
	 *            value to set into the feature
	 */
	public void setText(String v) {
		if (OfficeAnnotation_Type.featOkTst
				&& ((OfficeAnnotation_Type) jcasType).casFeat_text == null)
			jcasType.jcas.throwFeatMissing("text",
					"de.talbezo.nlpf.io.odt.types.OfficeAnnotation");
		jcasType.ll_cas.ll_setStringValue(addr,
				((OfficeAnnotation_Type) jcasType).casFeatCode_text, v);
	}
}
