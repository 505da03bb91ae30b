package de.talbezo.nlpf.io.odt.types;

import org.apache.uima.cas.Feature;
import org.apache.uima.cas.Type;
import org.apache.uima.cas.impl.FeatureImpl;
import org.apache.uima.cas.impl.TypeImpl;
import org.apache.uima.jcas.JCas;
import org.apache.uima.jcas.JCasRegistry;
import org.apache.uima.jcas.tcas.Annotation_Type;

/**
 * @generated
 */
public class OfficeAnnotation_Type extends Annotation_Type {
	/** @generated
	 @ordered 
	 */
	@SuppressWarnings("hiding")
	public final static int typeIndexID = OfficeAnnotation.typeIndexID;
	/**
	 * @generated
	 * @modifiable
	 */
	@SuppressWarnings("hiding")
	public final static boolean featOkTst = JCasRegistry
			.getFeatOkTst("de.talbezo.nlpf.io.odt.types.OfficeAnnotation");

	/** @generated */
	final Feature casFeat_creator;
	/** @generated */
	final int casFeatCode_creator;

	/** @generated */
	public String getCreator(int addr) {
		if (featOkTst && casFeat_creator == null)
			jcas.throwFeatMissing("creator",
					"de.talbezo.nlpf.io.odt.types.OfficeAnnotation");
		return ll_cas.ll_getStringValue(addr, casFeatCode_creator);
	}

	/** @generated */
	public void setCreator(int addr, String v) {
		if (featOkTst && casFeat_creator == null)
			jcas.throwFeatMissing("creator",
					"de.talbezo.nlpf.io.odt.types.OfficeAnnotation");
		ll_cas.ll_setStringValue(addr, casFeatCode_creator, v);
	}

	/** @generated */
	final Feature casFeat_date;
	/** @generated */
	final int casFeatCode_date;

	/** @generated */
	public String getDate(int addr) {
		if (featOkTst && casFeat_date == null)
			jcas.throwFeatMissing("date",
					"de.talbezo.nlpf.io.odt.types.OfficeAnnotation");
		return ll_cas.ll_getStringValue(addr, casFeatCode_date);
	}

	/** @generated */
	public void setDate(int addr, String v) {
		if (featOkTst && casFeat_date == null)
			jcas.throwFeatMissing("date",
					"de.talbezo.nlpf.io.odt.types.OfficeAnnotation");
		ll_cas.ll_setStringValue(addr, casFeatCode_date, v);
	}

	/** @generated */
	final Feature casFeat_text;
	/** @generated */
	final int casFeatCode_text;

	/** @generated */
	public String getText(int addr) {
		if (featOkTst && casFeat_text == null)
			jcas.throwFeatMissing("text",
					"de.talbezo.nlpf.io.odt.types.OfficeAnnotation");
		return ll_cas.ll_getStringValue(addr, casFeatCode_text);
	}

	/** @generated */
	public void setText(int addr, String v) {
		if (featOkTst && casFeat_text == null)
			jcas.throwFeatMissing("text",
					"de.talbezo.nlpf.io.odt.types.OfficeAnnotation");
		ll_cas.ll_setStringValue(addr, casFeatCode_text, v);
	}

	/**
	 * initialize variables to correspond with Cas Type and Features
	 * 
	 * @generated
	 */
	public OfficeAnnotation_Type(JCas jcas, Type casType) {
		super(jcas, casType);
		casImpl.getFSClassRegistry().addGeneratorForType(
				(TypeImpl) this.casType, getFSGenerator());

		casFeat_creator = jcas.getRequiredFeatureDE(casType, "creator",
				"uima.cas.String", featOkTst);
		casFeatCode_creator = (null == casFeat_creator) ? JCas.INVALID_FEATURE_CODE
				: ((FeatureImpl) casFeat_creator).getCode();

		casFeat_date = jcas.getRequiredFeatureDE(casType, "date",
				"uima.cas.String", featOkTst);
		casFeatCode_date = (null == casFeat_date) ? JCas.INVALID_FEATURE_CODE
				: ((FeatureImpl) casFeat_date).getCode();

		casFeat_text = jcas.getRequiredFeatureDE(casType, "text",
				"uima.cas.String", featOkTst);
		casFeatCode_text = (null == casFeat_text) ? JCas.INVALID_FEATURE_CODE
				: ((FeatureImpl) casFeat_text).getCode();

	}
}
