package adsession;

import android.support.v4.media.b_2;
import android.view.View;
import android.webkit.WebView;

import adcontext.AdContext;

import agent.NativeSessionAgent;
import agent.SessionAgent;
import agent.WebSessionAgent;

import bridge.ScriptBridge;

import measurement.MeasurementManager;

import reference.ViewRef;

import app.state.AppStateTracker;
import app.state.ObserverSet;
import app.state.SessionRegistry;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.UUID;

/*
 * Ad session implementation. Uses a web agent for HTML and JavaScript content and a native
 * agent otherwise, and keeps the shared session registry up to date.
 */
public final class AdSessionImpl extends AdSession {
    public final b_2 config;
    public final AdContext context;

    /* Random id identifying this session */
    public final String sessionId;

    public boolean finished;
    public boolean signalled;
    public boolean reported;
    public SessionAgent agent;
    public final ObserverSet observers = new ObserverSet();
    public boolean started = false;
    /**
     * Weak reference to the registered ad view. It gets cleared when another session registers
     * the same view or when <code>finish()</code> gets called on the session.
     */
    public ViewRef trackedView;

    /**
     * The session joins the shared registry here, before start(); only start() adds it to the
     * active list.
     */
    public AdSessionImpl(AdContext context, b_2 configuration) {
        super();
        String sessionId = UUID.randomUUID().toString();
        finished = false;
        this.context = context;
        this.config = configuration;
        this.sessionId = sessionId;
        trackedView = new ViewRef(null);

        // The cast fails unless configuration.i holds a CreativeType; a null value selects the
        // native agent.
        CreativeType creativeType = (CreativeType) configuration.i;
        // For HTML and JAVASCRIPT, configuration.d must be a WebView or the cast throws.
        SessionAgent agent = ((creativeType == CreativeType.HTML) || (creativeType == CreativeType.JAVASCRIPT)) ? ((SessionAgent)new WebSessionAgent(sessionId, (WebView) configuration.d)) : ((SessionAgent)new NativeSessionAgent(sessionId, configuration.d(), (String) configuration.b));
        this.agent = agent;

        /* Initialize the session agent */
        agent.init();
        /* Register this session in the shared session registry */
        SessionRegistry registry = SessionRegistry.instance;
        registry.sessions.add(this);
        /* Call init() in the session script */
        ScriptBridge bridge = ScriptBridge.instance;
        // The script init call runs after agent.init(), using the agent's web view and id.
        WebView view = agent.getWebView();
        bridge.execute(view, "init", new Object[]{context.getPartner(), agent.id});
    }

    /*
     * Finishes an ad session: drops the registered ad view, tells the session script and
     * removes the session from the registry.
     */
    @Override
    public final void finish() {
        // Repeat calls return here, so observers, the script and the registry are touched only
        // once.
        if (finished)
            return;
        /* Drop the reference to the tracked view */
        trackedView.clear();

        /* No more events are tracked after finish(), purge observers */
        if (!finished) {
            observers.items.clear();
        }

        finished = true;
        /* Indicate that the session is finished in the session script */
        ScriptBridge bridge = ScriptBridge.instance;
        // The agent is released only at the end, because this call still needs its web view and
        // id.
        SessionAgent agent = this.agent;
        bridge.execute(agent.getWebView(), "finishSession", new Object[]{agent.id});

        SessionRegistry registry = SessionRegistry.instance;
        // Read before removal: measurement stops only when this removal empties a non-empty active
        // list; finishing a session that never started leaves it running.
        boolean wasActive = registry.activeSessions.size() > 0;
        /* Remove this session from the registry */
        registry.sessions.remove(this);
        ArrayList<AdSessionImpl> activeSessions = registry.activeSessions;
        activeSessions.remove(this);
        /* Stop MeasurementManager if there are no active sessions left */
        if (wasActive && (!(activeSessions.size() > 0)))
            MeasurementManager.getInstance().stop();

        /* Release the session agent */
        this.agent.release();
        this.agent = null;
    }

    @Override
    public final void registerAdView(View view) {
        // A finished session ignores new views, and its agent is null by then.
        if (finished)
            return;
        View currentView = trackedView.get();
        // Compared by identity; registering the same view again keeps the old reference and
        // timing.
        if (currentView == view)
            return;

        trackedView = new ViewRef(view);
        SessionAgent agent = this.agent;
        // nanoTime values only mean something against other nanoTime readings, not as wall-clock
        // time.
        agent.viewTime = System.nanoTime();
        agent.state = 1;

        /* A view belongs to one session only: drop it from every other session that holds it */
        SessionRegistry registerSession = SessionRegistry.instance;
        Collection<AdSessionImpl> sessions = Collections.unmodifiableCollection(registerSession.sessions);
        Collection<AdSessionImpl> unboxed = sessions;
        if ((unboxed != null) && !unboxed.isEmpty()) {
            // Finished sessions have left the registry, so only unfinished ones can lose the view
            // here.
            for (AdSessionImpl currentSession : sessions) {
                if (currentSession != this) {
                    View viewForCurrentSession = currentSession.trackedView.get();
                    // Identity match: a distinct view object is never cleared, even if equal.
                    if (viewForCurrentSession == view) {
                        currentSession.trackedView.clear();
                    }
                }
            }
        }
    }

    @Override
    public final void start() {
        // Only the first call proceeds.
        if (started)
            return;
        started = true;

        /* Start measurement when the first session becomes active */
        SessionRegistry sessionRegistry = SessionRegistry.instance;
        // Read before adding: measurement starts only for the first active session, e.g. 0 active
        // starts it, 2 active makes no call.
        boolean wasActive = sessionRegistry.activeSessions.size() > 0;
        sessionRegistry.activeSessions.add(this);
        if (!wasActive) {
            MeasurementManager.getInstance().start();
        }

        /* Send the current device volume to the session script */
        ScriptBridge scriptBridge = ScriptBridge.instance;
        // Every started session gets the current volume, even when measurement was already
        // running.
        float volume = MeasurementManager.getInstance().getVolume();
        SessionAgent agent = this.agent;
        ScriptBridge bridge = scriptBridge;
        WebView webView = agent.getWebView();
        bridge.execute(webView, "setDeviceVolume", new Object[]{Float.valueOf(volume), agent.id});

        /* Pass a copy of the last recorded app state time to the agent */
        AppStateTracker appStateTracker = AppStateTracker.instance;
        Date lastTime = appStateTracker.lastTime;
        // Date is mutable, so the agent gets a copy and cannot change the tracker's value; null
        // passes through.
        Date lastDate = lastTime != null ? (Date)lastTime.clone() : null;
        SessionAgent agentRef = this.agent;
        agentRef.updateLastTime(lastDate);
        SessionAgent sessionAgent = agent;
        b_2 configuration = this.config;
        // Attaching comes last, after the volume and the app state time have reached the agent.
        sessionAgent.attach(this, configuration);
    }
}
