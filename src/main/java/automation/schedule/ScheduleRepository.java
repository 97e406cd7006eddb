/*
 * Base repository for schedules, triggers and events whose storage queries are left abstract for a
 * subclass, while the concrete helpers here build on them: the FullSchedule batch methods unwrap
 * each pair and call insertSchedule, saveSchedule or deleteSchedule, skipping null entries. It
 * also carries utilities reached through its interfaces: a message-display check, secret copying,
 * provider-based service lookup, tag naming and bit repacking.
 */
package automation.schedule;

import android.content.Context;

import bytes.ByteArrays;
import callbacks.SuspendCallback;
import components.ServiceContainer;
import crypto.CryptoBackend;
import descriptors.MemberDescriptor;
import app.entity.PartnerEntity;
import inapp.DisplayTracker;
import inapp.MessageAdapter;
import model.Element;
import kotlin.jvm.internal.Intrinsics;
import providers.ServiceProvider;
import secrets.SecretData;
import streams.DataStream;
import tls.CryptoService;

import java.util.Collection;
import java.util.List;
import java.util.Set;

public abstract class ScheduleRepository implements MessageAdapter, CryptoService, ServiceContainer {

    public abstract List getSchedulesByHandles(Collection handles);

    public abstract List getSchedulesByTag(String tag);

    public abstract List getSchedulesByIdAndState(int stateHandle, String id);

    public abstract List getSchedulesByUid(String uid);

    public abstract List getAllSchedules();

    public abstract List getPendingSchedules();

    public abstract int getSchedulesCount();

    public abstract List getSchedulesByStatus(int... stateHandles);

    public abstract List getAllTriggers();

    public abstract List getTriggersById(int scheduleHandle);

    public abstract void clearSchedules();

    public abstract void deleteSchedule(ScheduleEntity schedule);

    public abstract void insertSchedules(List messages);

    /**
     * Two-argument insert that both MigratedScheduleSaver and insertFullSchedule route through.
     */
    public abstract void insertSchedule(ScheduleEntity schedule, List<TriggerEntity> triggers);

    public abstract Element transformSchedule(Element schedule);

    public abstract FullSchedule getFullSchedule(String uniqueId);

    public abstract void saveEvent(PartnerEntity event);

    public abstract void saveSchedules(List messages);

    public abstract void saveSchedule(ScheduleEntity schedule, List<TriggerEntity> triggers);

    public abstract void addMember(MemberDescriptor member);

    public abstract void replaceMember(MemberDescriptor member, MemberDescriptor replacement);

    public abstract DataStream observeEvents();

    public abstract Object fetchEvents(SuspendCallback callback);

    public abstract Object deleteEvents(SuspendCallback callback);

    public abstract DataStream observeEventCount();


    public static ScheduleRepository instance;

    @Override
    public boolean hasSchedules(Context context) {
        // Reports true when the tracker's source holds at least one entry matching the tracker's
        // own criteria.
        DisplayTracker iamh = DisplayTracker.of(context);
        return !iamh.source.matching(iamh.criteria).isEmpty();
    }

    public SecretData copySecret(SecretData secret) {
        if (!(secret instanceof SecretData)) {
            throw new IllegalArgumentException(android.support.v4.media.c_2.e("unrecognized TlsSecret - cannot copy data: ")
                    .append(secret.getClass().getName()).toString());
        }

        byte[] data;
        // The byte copy is made while holding the secret's monitor, so it does not interleave with
        // other code that synchronizes on the same secret object.
        synchronized (secret) {
            data = ByteArrays.copyOf(secret.data);
        }
        // The cast throws ClassCastException unless the concrete repository also implements
        // CryptoBackend.
        return ((CryptoBackend) this).createSecret(data);
    }

    public void deleteSchedules(Collection<FullSchedule> messages) {
        for (FullSchedule message : messages) {
            if (message != null) {
                deleteSchedule(message.schedule);
            }
        }
    }

    public void applyOverridden(MemberDescriptor member, Collection overridden) {
        Intrinsics.checkNotNull(member, "member");
        Intrinsics.checkNotNull(overridden, "overridden");
        member.setOverridden(overridden);
    }

    public void insertFullSchedule(FullSchedule message) {
        // Dereferences message without a null check, unlike the batch variants that skip null
        // entries.
        this.insertSchedule(message.schedule, message.triggers);
    }

    public void insertFullSchedules(Collection<FullSchedule> messages) {
        for (FullSchedule message : messages) {
            if (message != null) {
                insertFullSchedule(message);
            }
        }
    }

    public void saveFullSchedule(FullSchedule message) {
        this.saveSchedule(message.schedule, message.triggers);
    }

    public void saveFullSchedules(Collection<FullSchedule> messages) {
        for (FullSchedule message : messages) {
            if (message != null) {
                saveFullSchedule(message);
            }
        }
    }


    @Override
    public Object getService(Class serviceClass) {
        ServiceProvider serviceLoader = getProvider(serviceClass);

        // Returns null when no provider is registered for the class instead of throwing.
        if (serviceLoader == null) {
            return null;
        }

        return serviceLoader.get();
    }

    @Override
    public Set getServices(Class serviceClass) {
        // Unlike getService there is no null check here, so a set provider must exist for the
        // class.
        return (Set) getSetProvider(serviceClass).get();
    }


    /**
     * Formats a tag class and tag number, e.g. "[CONTEXT 0]".
     */
    public static String describeTag(int baseTag, int tagNum) {
        String prefix;
        // Only baseTag values 0x40, 0x80 and 0xC0 get their own prefix; every other value,
        // including 0, falls to UNIVERSAL, so (0x40, 5) yields "[APPLICATION 5]".
        switch (baseTag) {
            case 0x40:
                prefix = "[APPLICATION ";
                break;
            case 0x80:
                prefix = "[CONTEXT ";
                break;
            case 0xC0:
                prefix = "[PRIVATE ";
                break;
            default:
                prefix = "[UNIVERSAL ";
                break;
        }
        return prefix + tagNum + "]";
    }

    public static int clamp(int value, int min, int max) {
        // Max is tested first, so clamp(15, 0, 10) gives 10 and clamp(-3, 0, 10) gives 0; if min
        // exceeds max, values above max still return max.
        if (value > max) {
            return max;
        }

        return Math.max(value, min);
    }

    /**
     * Splits 'size' bits of the 32-bit words in 'ints', starting at 'position',
     * into 30-bit limbs written to 'shorts' starting at 'offset'.
     */
    public static void repackBits(int size, int[] ints, int position, int[] shorts, int offset) {
        // count is the number of valid bits buffered in source; it stays below 62 because a word
        // is loaded only when fewer than 30 bits are held.
        int count = 0;
        long source = 0;

        while (size > 0) {
            if (count < Math.min(30, size)) {
                // Masking with 0xffffffffL stops sign extension, so a negative word contributes
                // exactly its 32 bits.
                source |= (long) (ints[position++] & 0xffffffffL) << count;
                count += 32;
            }

            // Each pass emits one 30-bit limb even when fewer than 30 bits of size remain; e.g.
            // size 60 over words a, b loads a, emits its low 30 bits, keeps 2, loads b above them
            // and emits bits 30 to 59.
            shorts[offset++] = ((int) source) & 0x3fffffff;
            source = source >>> 30;
            count -= 30;
            size -= 30;
        }
    }
}
