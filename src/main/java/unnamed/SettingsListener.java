package unnamed;

/**
 * Copies remote flag values into AnalyticsReporter by key. Unknown keys are ignored, and each
 * value must be a Long or the cast throws.
 */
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
        // Uses the reporter's lock so a report never sees half of an update.
        synchronized (reporter.lock)
        {
            for (AnalyticsEvent mutable : settings.getChildren ())
            {
                if (mutable.reference.getKey ().equals ("configuration"))
                {
                    AnalyticsReporter.configurationFlag = (Long) mutable.getValue ();
                }
                else if (mutable.reference.getKey ().equals ("settings"))
                {
                    AnalyticsReporter.settingsFlag = (Long) mutable.getValue ();
                }
                else
                {
                    if (mutable.reference.getKey ().equals ("status"))
                    {
                        AnalyticsReporter.statusFlag = (Long) mutable.getValue ();
                    }
                    else if (mutable.reference.getKey ().equals ("tones"))
                    {
                        AnalyticsReporter.tonesFlag = (Long) mutable.getValue ();
                    }
                    else if (mutable.reference.getKey ().equals ("ad"))
                    {
                        AnalyticsReporter.adFlag = (Long) mutable.getValue ();
                    }
                    else if (mutable.reference.getKey ().equals ("rates"))
                    {
                        AnalyticsReporter.ratesFlag = (Long) mutable.getValue ();
                    }
                }
            }
        }
    }
}
