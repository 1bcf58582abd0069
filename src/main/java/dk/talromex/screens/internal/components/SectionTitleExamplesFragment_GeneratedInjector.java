/*
 * Declares the one method that injects a SectionTitleExamplesFragment instance.
 */
package dk.talromex.screens.internal.components;

public interface SectionTitleExamplesFragment_GeneratedInjector {
    void injectSectionTitleExamplesFragment(SectionTitleExamplesFragment sectionTitleExamplesFragment);
}
