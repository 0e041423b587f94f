/*
 * Copies a remote settings update into AnalyticsReporter's static flags. For each child of the
 * update, its key names the flag that the child's value replaces, and unknown keys are ignored.
 * The whole update runs under the reporter's lock, so collectConfiguration and sendReport see
 * either all of it or none of it.
 */
package unnamed;

final class SettingsListener implements AnalyticsListener
{
    final AnalyticsReporter reporter;

    SettingsListener(AnalyticsReporter reporter)
    {
        this.reporter = reporter;
    }

    @Override
    public void onSettingsChanged (AnalyticsEvent settings)
    {
        synchronized (reporter.lock)
        {
            for (AnalyticsEvent child : settings.getChildren ())
            {
                if (child.reference.getKey ().equals ("configuration"))
                {
                    // Values are cast to Long. A child holding any other type throws
                    // ClassCastException, and the children after it are not applied.
                    AnalyticsReporter.configurationFlag = (Long) child.getValue ();
                }
                else if (child.reference.getKey ().equals ("settings"))
                {
                    AnalyticsReporter.settingsFlag = (Long) child.getValue ();
                }
                else
                {
                    if (child.reference.getKey ().equals ("status"))
                    {
                        AnalyticsReporter.statusFlag = (Long) child.getValue ();
                    }
                    else if (child.reference.getKey ().equals ("tones"))
                    {
                        AnalyticsReporter.tonesFlag = (Long) child.getValue ();
                    }
                    else if (child.reference.getKey ().equals ("ad"))
                    {
                        AnalyticsReporter.adFlag = (Long) child.getValue ();
                    }
                    else if (child.reference.getKey ().equals ("rates"))
                    {
                        AnalyticsReporter.ratesFlag = (Long) child.getValue ();
                    }
                }
            }
        }
    }
}
