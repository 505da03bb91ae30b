/*
 * Checks that TempClassLoaderRule exposes files added during a test through its temporary class
 * loader, while lookups for anything not added still resolve through the base loader it wraps.
 * Plain resources are addressed by directory and name, META-INF entries get the META-INF prefix,
 * and storing a pipeline configuration writes a descriptor plus a list entry pointing to it.
 */
package de.talbezo.nlpf.testing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.apache.commons.io.IOUtils;
import org.apache.uima.fit.component.ViewCreatorAnnotator;
import org.junit.Rule;
import org.junit.Test;

public class TempClassLoaderRuleTest {

    /**
     * JUnit creates a new test instance per test method, so each test gets its own rule and added
     * resources do not carry over.
     */
    @Rule
    public TempClassLoaderRule rule = new TempClassLoaderRule(getClass().getClassLoader());

    @Test
    public void addedResourcesShadowTheBaseLoader() throws Exception {
        rule.addResource("some/dir", "note.txt", "resource");
        rule.addMetaInfEntry("entries", "entry.txt", "meta");

        assertEquals("resource", read("some/dir/note.txt"));
        assertEquals("meta", read("META-INF/entries/entry.txt"));
        // A class file never added to the rule resolves to the very same URL as from the base
        // loader.
        URL base = rule.getTempClassLoader().getResource("org/apache/uima/fit/component/ViewCreatorAnnotator.class");
        assertEquals(getClass().getClassLoader().getResource("org/apache/uima/fit/component/ViewCreatorAnnotator.class"), base);
    }

    @Test
    public void pipelineConfigurationIsStoredIntoTheClasspath() throws Exception {
        rule.storePipelineConfigurationIntoClasspath(ViewCreatorAnnotator.class);

        assertTrue(read("ViewCreatorAnnotator.xml").contains(ViewCreatorAnnotator.class.getName()));
        // The list entry joins the classpath*: prefix with the descriptor name and ends with a
        // newline.
        assertEquals("classpath*:ViewCreatorAnnotator.xml\n",
                read("META-INF/de.talbezo.effective.nlp.application.development/pipeline.txt"));
    }

    private String read(String name) throws Exception {
        URL url = rule.getTempClassLoader().getResource(name);
        // Fails with the resource name as message when the loader cannot find it, instead of
        // failing inside IOUtils.
        assertNotNull(name, url);
        return IOUtils.toString(url, StandardCharsets.UTF_8);
    }

}
