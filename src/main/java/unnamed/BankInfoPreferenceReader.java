/*
 * Maps a bank app to a stored number keyed by its d value: tag 0 asks the repository's a for an
 * int, and any other tag asks its b for a long. Both default to 0, and the result comes back
 * boxed.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import telvoro.sbp.sdk.android.BankAppInfo;
import telvoro.sbp.sdk.android.BanksRepository;

public final class BankInfoPreferenceReader implements Function1 {
    public final byte type;
    public final BanksRepository repository;

    public BankInfoPreferenceReader(BanksRepository banksRepository, byte type) {
        this.type = type;
        this.repository = banksRepository;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        byte b = this.type;
        BanksRepository banksRepository = this.repository;
        BankAppInfo bankAppInfo = (BankAppInfo) obj;
        switch (b) {
            case 0:
                return Integer.valueOf(banksRepository.a.getInt(bankAppInfo.d, 0));
            default:
                return Long.valueOf(banksRepository.b.getLong(bankAppInfo.d, 0L));
        }
    }
}
