/*
 * Decides whether a current action exists for the user's region. Actions are loaded from local
 * storage when the presenter is built and kept in mData. When that list is empty or the last
 * refresh is over a day old, canShowAgree asks the model to fetch fresh data. That data arrives
 * later through the event bus handler, which replaces mData, tells the view and records today's
 * date.
 */
package zaldelin.com.zaldelin.presenters;

import zaldelin.com.zaldelin.DataManager;
import zaldelin.com.zaldelin.models.eventbus.ActionsContainer;
import zaldelin.com.zaldelin.models.persistent.DaoAction;
import zaldelin.com.zaldelin.presenters.factories.ActionDataModel;
import zaldelin.com.zaldelin.ui.fragments.ActionViewOps;
import zaldelin.com.zaldelin.utils.Logger;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ActionPresenter {

    private String mLogTag = ActionPresenter.class.getSimpleName();
    private DataManager mDataManager = DataManager.getInstance();
    /**
     * The same format is used for parsing and for formatting, so the stamp written by the event
     * handler and the one read by checkUpdateTime share the same day-only form.
     */
    private SimpleDateFormat mDateFormat = new SimpleDateFormat("dd.MM.yyyy", Locale.getDefault());

    private ActionViewOps mView;
    private ActionDataModel mModel = new ActionDataModel();
    /**
     * This runs during field initialisation, so mModel and mDataManager must be declared above it
     * to be non-null here.
     */
    private List<DaoAction> mData = getLocalData();
    
    public ActionPresenter() {
        // The check stops the same instance from being registered twice with the default bus.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    public void setView(ActionViewOps view) {
        mView = view;
    }

    public void destroy() {
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
    }

    private List<DaoAction> getLocalData() {
        return mModel.getLocalData(mDataManager.getCurrentRegionId());
    }

    public boolean canShowAgree() {
        // When a fetch is triggered the method returns false. The real answer comes later, when
        // the event handler calls showAction.
        if (mData.isEmpty() || checkUpdateTime())
            mModel.getDataViaEventBus();
        else {
            for (DaoAction action: mData) {
                if (isCurrent(action))
                    return true;
            }
        }
        return false;
    }

    private boolean checkUpdateTime() {
        String lastUpdate = mDataManager.getActionsUpdate();

        if (lastUpdate != null) {
            try {
                Date             now = new Date();
                Date          update = mDateFormat.parse(lastUpdate);
                Calendar   calendar = Calendar.getInstance();

                calendar.setTime(update);
                // The stamp holds no time of day, so adding one day gives midnight at the start of
                // the day after the update, and any moment past that counts as stale. A missing or
                // unparseable stamp counts as not stale.
                calendar.add(Calendar.DATE,1);
                if (now.after(calendar.getTime()))
                    return true;
            } catch (ParseException e) {
                Logger.e(mLogTag, e);
            }
        }
        return false;
    }

    public DaoAction getCurrentAction() {
        for (DaoAction action: mData) {
            if (isCurrent(action))
                return action;
        }

        return null;
    }

    private boolean isCurrent(DaoAction action) {
        try {
            Date dateToday = new Date();
            Date      from = mDateFormat.parse(action.getDateFrom());
            Date        to = mDateFormat.parse(action.getDateTo());
            // Both bounds parse to midnight of their day and the comparison includes them, so an
            // action counts as current from the start of its from date onward.
            if ((dateToday.after(from) || dateToday.equals(from)) && (dateToday.before(to) || dateToday.equals(to)))
                return true;
        } catch (ParseException e) {
            Logger.e(mLogTag, e);
        }
        return false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBus(ActionsContainer container) {
        try {
            mData = container.getList();
            if (mView != null)
                mView.showAction();
            mDataManager.setActionsUpdate(mDateFormat.format(new Date()));
        } catch (Exception e) {
            Logger.e(mLogTag, e);
        }
    }
}
