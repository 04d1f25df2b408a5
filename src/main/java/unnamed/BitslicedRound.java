/*
 * Applies a fixed network of AND, OR, XOR and NOT operations to the fields of one shared
 * CipherState and writes every result back into that object. All operations are bitwise, so each
 * bit position is an independent lane: bit 3 of a result depends only on bit 3 of its inputs. Many
 * fields double as scratch registers that are overwritten and read again a few steps later, while
 * others take a computed term by XOR into their earlier value. Since every step reads values left
 * by the steps before it, the body is one strict sequence that must run start to finish in order.
 */
package unnamed;

/**
 * Bitsliced boolean network that updates the shared cipher state in place.
 * The byte arrays are not read or written by this step.
 */
final class BitslicedRound implements BlockTransform {
    /**
     * Holds the only route by which apply reads and writes; the object is shared with whoever
     * built this instance, so every field change made by apply is visible to other holders,
     * and anything that alters the same object between calls changes what the next call computes.
     */
    private final CipherState state;

    /**
     * Stores the given reference without copying or checking it; a null state is accepted here and
     * only fails with a NullPointerException when apply first dereferences it.
     */
    BitslicedRound(CipherState state) {
        this.state = state;
    }

    /**
     * Runs the whole network once per call with no locking; because fields such as f, L and D are
     * rewritten along the way, a second call starts from the updated values rather than repeating
     * the first result, and two threads driving transforms over one CipherState would interleave
     * their reads and writes.
     */
    @Override
    public final void apply(byte[] input, byte[] output) {
        // b is built as ((A & ao) ^ bJ) | Q and then cleared wherever bu is set; with four-bit
        // lanes A=1100 and ao=1010 the AND gives 1000. This must read bJ before bJ is rebuilt from
        // A a few lines below.
        state.b=state.A&state.ao;
        state.b=state.bJ^state.b;
        state.b=state.b|state.Q;
        // x & ~y keeps a bit of x only where y is 0: with b=1011 and bu=0010 the result is 1001.
        // The same masking form recurs throughout the method.
        state.b=state.b&(~state.bu);
        // cv is used as a temporary here, discarding its earlier bits; the term (A & ~e) ^ Y is
        // then folded into bO by XOR, so bO flips exactly in the lanes where that term is 1.
        state.cv=state.A&(~state.e);
        state.cv=state.Y^state.cv;
        state.bO=state.cv^state.bO;
        state.b=state.bO^state.b;
        // cz feeds on its own earlier value: A & ~cz reads the prior cz before overwriting it, so
        // the result depends on whatever cz held when apply was entered.
        state.cz=state.A&(~state.cz);
        state.cz=state.cC^state.cz;
        state.bI=state.cz^state.bI;
        state.cs=state.bI^state.cs;
        // A & ~e is computed again rather than reused because cv was already consumed into bO; bI
        // can be overwritten here since its XOR into cs on the previous line has already read it.
        state.bI=state.A&(~state.e);
        state.bI=state.ao^state.bI;
        state.aW=state.bI^state.aW;
        state.bS=state.aW^state.bS;
        state.aW=state.A&(~state.Y);
        state.S=state.aW^state.S;
        state.am=state.S^state.am;
        // bJ is rebuilt from its own value masked by A and XORed with cy; this intermediate is
        // folded into cm before Q and at narrow bJ again, and that final bJ is what the later I &
        // ~bJ step reads.
        state.bJ=state.A&state.bJ;
        state.bJ=state.cy^state.bJ;
        state.cm=state.bJ^state.cm;
        state.bJ=state.Q&state.bJ;
        state.bJ=state.at^state.bJ;
        // Q & ~(cE ^ A) is 1 only where Q is 1 and cE equals A: with Q=1, cE=1, A=1 the XOR is 0,
        // its complement 1, so the lane is 1.
        state.cE=state.cE^state.A;
        state.cE=state.Q&(~state.cE);
        state.cE=state.bx^state.cE;
        // ORing with bu forces a 1 in every lane where bu is set, and the XOR with cm then flips
        // those lanes wherever cm is 1; cm here is the value just built from bJ.
        state.cE=state.bu|state.cE;
        state.cE=state.cm^state.cE;
        // f is changed by a chain of three XOR folds through by, aX and aE, and then acts as the
        // main input to the next block; every read of f until its second update much further down
        // sees this new value.
        state.by=state.bs^state.by;
        state.aX=state.by^state.aX;
        state.aE=state.aX^state.aE;
        state.f=state.aE^state.f;
        // aE, aX, by, bs, cm, at and cy are recomputed from f, v, L and D; their previous contents
        // were all read above, and by and aE are each overwritten more than once within a few
        // lines, so each read takes the nearest assignment above it.
        state.aE=state.v|state.f;
        state.aX=state.L|state.aE;
        state.by=state.aE&(~state.v);
        state.aE=state.aE&(~state.L);
        state.aE=state.f^state.aE;
        // bs is f & v here and several masks are derived from it with L: in a lane with f=1, v=1,
        // L=0, bs is 1, bs & ~L is 1 and L | bs is 1 before being ANDed with D.
        state.bs=state.f&state.v;
        state.cm=state.L|state.bs;
        state.cm=state.by^state.cm;
        state.cj=state.cm^state.cj;
        state.by=state.L|state.bs;
        state.by=state.by^state.bs;
        state.bx=state.bs&(~state.L);
        state.at=state.L|state.bs;
        state.at=state.D&state.at;
        state.cy=state.bs&(~state.L);
        state.cy=state.cy^state.bs;
        state.cy=state.D&(~state.cy);
        // bs is redefined as bY & ~f, an unrelated quantity; the values taken from the older f & v
        // form of bs (cm, by, bx, at, cy) were all computed above this line, so their position
        // relative to it matters.
        state.bs=state.bY&(~state.f);
        state.X=state.X^state.bs;
        state.X=state.br|state.X;
        state.S=state.H&(~state.bs);
        state.S=state.S^state.bs;
        state.S=state.S&(~state.br);
        // H & ~bs is evaluated twice in a row because the first copy is changed by the next two
        // lines, while the plain value left in aW is needed again later when aN is XORed into it.
        state.aW=state.H&(~state.bs);
        state.aW=state.aW^state.f;
        state.X=state.aW^state.X;
        state.aW=state.H&(~state.bs);
        // bI holds f | bs and is read four times, by ao, C, cz and H & bI, before that last step
        // overwrites it.
        state.bI=state.f|state.bs;
        state.ao=state.bI&(~state.br);
        state.C=state.bI^state.C;
        state.cz=state.bI^state.H;
        state.bI=state.H&state.bI;
        state.bI=state.bs^state.bI;
        state.cC=state.bI&(~state.br);
        state.bO=state.H&(~state.f);
        state.cv=state.br|state.bO;
        state.cv=state.cz^state.cv;
        state.cv=state.Z|state.cv;
        state.cz=state.f^state.v;
        state.aa=state.cz&(~state.L);
        state.aa=state.f^state.aa;
        state.ck=state.D&(~state.cz);
        state.ck=state.aE^state.ck;
        // Several terms here are gated by aG: where an aG bit is 0, aG & ~ck forces ck to 0 in
        // that lane, and aG & aE below passes aE only where aG is 1, before cj is XORed in.
        state.ck=state.aG&(~state.ck);
        state.aX=state.cz^state.aX;
        state.aX=state.D&(~state.aX);
        state.aX=state.aa^state.aX;
        state.aa=state.cz&(~state.L);
        state.aa=state.v^state.aa;
        state.aE=state.D&(~state.aa);
        state.aE=state.f^state.aE;
        state.aE=state.aG&state.aE;
        state.aE=state.cj^state.aE;
        state.aa=state.D&(~state.aa);
        state.aa=state.by^state.aa;
        state.aa=state.aG&(~state.aa);
        state.by=state.D&(~state.cz);
        state.by=state.cm^state.by;
        state.by=state.aG&state.by;
        state.by=state.aX^state.by;
        // aX and by both start from the same by value: aX takes br | by while by becomes by & br,
        // so the order must hold; swapped, aX would read the masked by and reduce to br.
        state.aX=state.br|state.by;
        state.by=state.by&state.br;
        state.bx=state.cz^state.bx;
        state.cy=state.bx^state.cy;
        state.ck=state.cy^state.ck;
        state.cy=state.br|state.ck;
        state.cy=state.aE^state.cy;
        state.be=state.cy^state.be;
        state.cy=state.aP^state.be;
        state.ck=state.br&state.ck;
        state.ck=state.aE^state.ck;
        state.ci=state.ck^state.ci;
        state.bp=state.ci&state.bp;
        state.bp=state.bB^state.bp;
        state.P=state.bp^state.P;
        state.bp=state.ci^state.M;
        state.bB=state.M&state.ci;
        state.g=state.ci&(~state.g);
        state.g=state.cr^state.g;
        state.aG=state.g^state.aG;
        state.g=state.M&(~state.ci);
        state.cr=state.M&(~state.ci);
        state.ag=state.ci&(~state.ag);
        state.ag=state.cq^state.ag;
        state.F=state.ag^state.F;
        state.ag=state.M&state.ci;
        // aF is rebuilt from its own earlier value masked by ~ci, then XORed with cq and bY; cq
        // here is still its value on entry, as cq is not reassigned until the h and L masks are
        // built.
        state.aF=state.aF&(~state.ci);
        state.aF=state.cq^state.aF;
        state.aF=state.aF^state.bY;
        state.at=state.bx^state.at;
        state.aa=state.at^state.aa;
        state.aX=state.aa^state.aX;
        state.I=state.aX^state.I;
        state.bS=state.I&state.bS;
        state.bS=state.aq^state.bS;
        state.cf=state.bS^state.cf;
        state.cs=state.I&state.cs;
        state.cs=state.cE^state.cs;
        state.h=state.cs^state.h;
        state.am=state.I&(~state.am);
        state.am=state.aw^state.am;
        state.V=state.am^state.V;
        // am, aw, cs and cE receive the same value V & F separately; each copy is later changed by
        // its own XOR, so they diverge and none of those edits touches the others.
        state.am=state.V&state.F;
        state.aw=state.V&state.F;
        state.cs=state.V&state.F;
        state.cE=state.V&state.F;
        // I & ~bJ reads the bJ left by the Q and at step near the top, and the XOR uses b from the
        // first block, since b is not reassigned until the bF group.
        state.bJ=state.I&(~state.bJ);
        state.bJ=state.b^state.bJ;
        state.v=state.bJ^state.v;
        state.bJ=state.aG|state.v;
        state.by=state.aa^state.by;
        // Once bT is updated it selects most terms of the next block as bT & x or bT & ~x, and c
        // is repeatedly ORed in to force lanes to 1 wherever c is set, or used as a mask to clear
        // them.
        state.bT=state.by^state.bT;
        state.bk=state.bk&state.bT;
        state.bk=state.cp^state.bk;
        state.ai=state.ai&state.bT;
        state.ai=state.aT^state.ai;
        state.ai=state.ai&(~state.c);
        state.ai=state.bk^state.ai;
        state.bk=state.bT&(~state.aD);
        state.bk=state.ct^state.bk;
        state.bk=state.bk|state.c;
        state.ct=state.bT&(~state.bM);
        state.ct=state.t^state.ct;
        state.ct=state.ct|state.c;
        state.aQ=state.bT&(~state.aQ);
        state.aQ=state.bM^state.aQ;
        state.aQ=state.c&state.aQ;
        state.ae=state.ae&state.bT;
        state.ae=state.O^state.ae;
        state.cp=state.bT|state.cp;
        state.cp=state.aD^state.cp;
        state.bk=state.cp^state.bk;
        state.aQ=state.cp^state.aQ;
        state.aY=state.aY^state.bT;
        state.ct=state.aY^state.ct;
        state.cl=state.bT&state.cl;
        state.cl=state.aT^state.cl;
        state.cl=state.cl|state.c;
        state.cl=state.ae^state.cl;
        state.ae=state.t&(~state.bT);
        state.ae=state.c|state.ae;
        state.aT=state.bT&(~state.aT);
        state.aT=state.aR^state.aT;
        state.ae=state.aT^state.ae;
        state.aT=state.bT&(~state.y);
        state.aT=state.au^state.aT;
        state.aT=state.aT&(~state.c);
        state.t=state.t^state.bT;
        state.aT=state.t^state.aT;
        state.bG=state.bT&(~state.bG);
        state.bG=state.cc^state.bG;
        state.bG=state.c|state.bG;
        state.cB=state.bT&state.cB;
        state.cB=state.cD^state.cB;
        state.bG=state.cB^state.bG;
        // cB and cD both start as H & ~f, and t, au and bs all start as H & ~cc; the duplicated
        // ANDs let each field be edited afterwards without affecting the others.
        state.cB=state.H&(~state.f);
        state.cD=state.H&(~state.f);
        state.cD=state.bs^state.cD;
        state.cD=state.cD&(~state.br);
        // cc holds bY | f only for the three H & ~cc terms and is then replaced by bY & f, so
        // those terms must stay above that replacement.
        state.cc=state.bY|state.f;
        state.t=state.H&(~state.cc);
        state.au=state.H&(~state.cc);
        state.au=state.bs^state.au;
        state.bs=state.H&(~state.cc);
        state.bs=state.cc^state.bs;
        state.cc=state.bY&state.f;
        state.aR=state.f&(~state.bY);
        state.cD=state.aR^state.cD;
        state.cD=state.Z|state.cD;
        state.cD=state.X^state.cD;
        // X is rebuilt from aR and H, masked by br, XORed with bO (still H & ~f), and forced to 1
        // where Z is set; the previous X was consumed into cD just before.
        state.X=state.H&(~state.aR);
        state.X=state.aR^state.X;
        state.X=state.br&(~state.X);
        state.X=state.bO^state.X;
        state.X=state.Z|state.X;
        state.bO=state.f&(~state.aR);
        state.aY=state.br|state.bO;
        state.aN=state.bO^state.aN;
        state.cv=state.aN^state.cv;
        state.aN=state.H&state.aR;
        state.aN=state.aR^state.aN;
        state.cp=state.aN&state.br;
        state.cp=state.bO^state.cp;
        state.cp=state.Z|state.cp;
        state.ao=state.aN^state.ao;
        state.ao=state.Z|state.ao;
        state.bO=state.br|state.aN;
        state.bO=state.bI^state.bO;
        state.cp=state.bO^state.cp;
        state.aY=state.aN^state.aY;
        state.aY=state.aY&(~state.Z);
        state.aN=state.bY^state.f;
        state.aW=state.aN^state.aW;
        state.aW=state.aW&(~state.br);
        state.aW=state.bs^state.aW;
        state.aY=state.aW^state.aY;
        // bt & ~aY clears aY in every lane where bt is 1; the result is XORed with cp and folded
        // into bF, and the following group uses the new bF with A, I, k and bb.
        state.aY=state.bt&(~state.aY);
        state.aY=state.cp^state.aY;
        state.bF=state.aY^state.bF;
        // In this dense group on A, bF, I, k and bb, fields such as bO, bI, bM, aa and b are
        // overwritten several times, so each read refers to the nearest assignment above it and
        // not to values from earlier blocks.
        state.aY=state.A&state.bF;
        state.aY=state.aY&(~state.I);
        state.aY=state.bb|state.aY;
        state.cp=state.k^state.bF;
        state.aW=state.A&state.cp;
        state.bs=state.cp^state.A;
        // bO is k & ~bF and is read by bI, bM, aa, cl and ck before being replaced with bk ^ A.
        state.bO=state.k&(~state.bF);
        state.bI=state.A&state.bO;
        state.bI=state.k^state.bI;
        state.aD=state.bI|state.I;
        state.aD=state.k^state.aD;
        state.aD=state.bb|state.aD;
        state.bM=state.A&state.bO;
        state.by=state.I&(~state.bM);
        state.by=state.k^state.by;
        state.aa=state.I&(~state.bM);
        state.aa=state.cp^state.aa;
        state.bM=state.I&state.bM;
        state.bM=state.A^state.bM;
        state.bM=state.bM&(~state.bb);
        state.bM=state.aa^state.bM;
        state.aa=state.A&(~state.bO);
        state.aa=state.bF^state.aa;
        state.b=state.A&(~state.bF);
        state.b=state.bF^state.b;
        state.bS=state.b&(~state.I);
        state.bS=state.A^state.bS;
        state.bS=state.bb|state.bS;
        state.b=state.b&(~state.I);
        state.ct=state.bF&(~state.ct);
        state.ct=state.aQ^state.ct;
        // L is updated only after the f, v and L block near the top has read its previous value;
        // the h and L combinations that follow use the new L.
        state.L=state.ct^state.L;
        // For a lane with h=1 and L=0: h ^ L is 1, h & L is 0, L & ~h is 0, h | L is 1 and h & ~L
        // is 1.
        state.ct=state.h^state.L;
        state.aQ=state.h&state.L;
        state.aq=state.L&(~state.aQ);
        state.aX=state.L&(~state.h);
        state.at=state.h|state.L;
        // at & ~L reduces per lane to h & ~L because at is h | L: with h=1, L=1 it gives 0, and
        // with h=1, L=0 it gives 1.
        state.bx=state.at&(~state.L);
        state.cq=state.h&(~state.L);
        state.cl=state.bF&(~state.cl);
        state.cl=state.bk^state.cl;
        state.aL=state.cl^state.aL;
        state.cl=state.bF&state.k;
        state.cl=state.A&state.cl;
        state.cl=state.bO^state.cl;
        state.cl=state.I&state.cl;
        state.bk=state.k|state.bF;
        state.ck=state.A&(~state.bk);
        state.ck=state.bO^state.ck;
        state.ck=state.ck&(~state.I);
        state.bO=state.bk^state.A;
        state.cl=state.bO^state.cl;
        state.aD=state.cl^state.aD;
        state.aW=state.bk^state.aW;
        state.aW=state.aW|state.I;
        state.aW=state.bI^state.aW;
        state.ai=state.bF&(~state.ai);
        state.ai=state.bG^state.ai;
        state.ap=state.ai^state.ap;
        state.ai=state.A&(~state.bF);
        state.ai=state.I&(~state.ai);
        state.bG=state.A&state.bF;
        state.bG=state.cp^state.bG;
        state.bG=state.bG|state.I;
        state.bG=state.k^state.bG;
        state.bG=state.bG&(~state.bb);
        state.bG=state.aW^state.bG;
        // c & ~bG is 1 only where c is 1 and bG is 0; the XOR with aD then fixes the bits folded
        // into bE.
        state.bG=state.c&(~state.bG);
        state.bG=state.aD^state.bG;
        state.bE=state.bG^state.bE;
        state.aT=state.bF&(~state.aT);
        state.aT=state.ae^state.aT;
        state.p=state.aT^state.p;
        state.aT=state.bF&(~state.k);
        state.ae=state.bF&(~state.aT);
        state.ae=state.I&(~state.ae);
        state.ae=state.bb|state.ae;
        state.ae=state.by^state.ae;
        state.ae=state.c&(~state.ae);
        state.b=state.aT^state.b;
        state.b=state.bb|state.b;
        state.b=state.ck^state.b;
        state.b=state.c&state.b;
        state.b=state.bM^state.b;
        // N is updated and the following lines build many combinations of N with V, F, h, p and
        // aL; b, bM, cE, aW, cz and cm are each overwritten repeatedly in this stretch.
        state.N=state.b^state.N;
        state.b=state.N&state.F;
        state.bM=state.V&state.b;
        state.bM=state.N^state.bM;
        state.bM=state.aL&(~state.bM);
        state.ck=state.V&state.b;
        state.by=state.V&(~state.N);
        state.by=state.F^state.by;
        state.by=state.by|state.aL;
        state.bG=state.N&state.h;
        state.aD=state.h&(~state.bG);
        // cE still holds V & F here, so the XOR gives N ^ (V & F); it is replaced by N | h only
        // after aV and cm have read it.
        state.cE=state.N^state.cE;
        state.aW=state.V&(~state.N);
        state.cp=state.N&(~state.h);
        // cl = F ^ N: with F=1, N=0 it is 1, so V & ~cl is 0 in that lane and bO becomes F ^ 0 = 1
        // before aL masks it.
        state.cl=state.F^state.N;
        state.bO=state.V&(~state.cl);
        state.bO=state.F^state.bO;
        state.bO=state.aL&state.bO;
        state.bO=state.N^state.bO;
        state.aE=state.V&(~state.cl);
        state.aE=state.b^state.aE;
        state.aE=state.aE&(~state.aL);
        state.cz=state.V&state.cl;
        state.cm=state.V&state.cl;
        state.aw=state.cl^state.aw;
        state.aw=state.aw&(~state.aL);
        state.cj=state.V&(~state.cl);
        state.cu=state.N&state.p;
        state.cA=state.F|state.N;
        state.aW=state.cA^state.aW;
        state.bh=state.aW|state.aL;
        state.bh=state.cm^state.bh;
        state.bM=state.aW^state.bM;
        state.cA=state.V&(~state.cA);
        state.cA=state.b^state.cA;
        state.aw=state.cA^state.aw;
        state.cA=state.aL&state.cA;
        state.b=state.h&(~state.N);
        state.aW=state.F&(~state.N);
        state.cz=state.aW^state.cz;
        state.by=state.cz^state.by;
        state.cz=state.aW|state.aL;
        state.cw=state.V&(~state.aW);
        state.cs=state.aW^state.cs;
        state.aV=state.cs&(~state.aL);
        state.aV=state.cE^state.aV;
        state.cs=state.cs&(~state.aL);
        state.cs=state.F^state.cs;
        // Here aW held F & ~N, so ORing in N makes it F | N per lane; the V & aW terms after this
        // see the widened value.
        state.aW=state.aW|state.N;
        state.ch=state.V&state.aW;
        state.ch=state.ch&(~state.aL);
        state.cj=state.aW^state.cj;
        state.cj=state.aL&state.cj;
        state.cj=state.cm^state.cj;
        state.cm=state.V&state.aW;
        state.cm=state.aW^state.cm;
        state.cm=state.cm&(~state.aL);
        state.cm=state.cE^state.cm;
        // aW = (N | h) & ~h is, per lane, N & ~h; it feeds p | aW.
        state.cE=state.N|state.h;
        state.aW=state.cE&(~state.h);
        state.bj=state.p|state.aW;
        state.bZ=state.N&(~state.F);
        state.ck=state.bZ^state.ck;
        state.cA=state.ck^state.cA;
        state.ck=state.ck&(~state.aL);
        state.ck=state.N^state.ck;
        state.cw=state.bZ^state.cw;
        state.cz=state.cw^state.cz;
        state.cw=state.V&state.bZ;
        state.cw=state.cl^state.cw;
        state.ch=state.cw^state.ch;
        state.am=state.bZ^state.am;
        state.cw=state.am&(~state.aL);
        state.cw=state.bZ^state.cw;
        state.am=state.am&(~state.aL);
        state.am=state.V^state.am;
        state.bZ=state.N^state.h;
        state.cl=state.A&state.aT;
        state.ai=state.cl^state.ai;
        state.ai=state.ai&(~state.bb);
        state.cl=state.I&(~state.aT);
        state.cl=state.bs^state.cl;
        state.ai=state.cl^state.ai;
        state.ae=state.ai^state.ae;
        state.ae=state.ae^state.H;
        state.aT=state.A&(~state.aT);
        state.aT=state.bk^state.aT;
        state.bk=state.I&(~state.aT);
        state.bk=state.aa^state.bk;
        state.bS=state.bk^state.bS;
        state.bS=state.c&(~state.bS);
        state.aT=state.I&state.aT;
        state.aT=state.bI^state.aT;
        state.aY=state.aT^state.aY;
        state.bS=state.aY^state.bS;
        // T is updated and read at once as h & T; the new T is also used much later as a mask once
        // D has changed.
        state.T=state.bS^state.T;
        state.bS=state.h&state.T;
        state.aY=state.h&state.T;
        state.bx=state.T&(~state.bx);
        state.t=state.aN^state.t;
        state.cC=state.t^state.cC;
        state.cB=state.aN^state.cB;
        state.S=state.cB^state.S;
        state.X=state.S^state.X;
        state.S=state.H&(~state.aN);
        state.S=state.bY^state.S;
        state.S=state.S&(~state.Z);
        state.S=state.au^state.S;
        state.S=state.bt&(~state.S);
        state.S=state.X^state.S;
        // u is updated and the following lines combine u, e, K, bK and m; S is reused as a
        // temporary several times.
        state.u=state.S^state.u;
        state.S=state.e|state.u;
        // (e | u) & ~e reduces per lane to u & ~e: with u=1, e=0 it is 1, and with u=1, e=1 it is
        // 0.
        state.S=state.S&(~state.e);
        state.X=state.K|state.S;
        state.X=state.e^state.X;
        state.au=state.K|state.S;
        state.bY=state.K|state.S;
        state.cB=state.K|state.S;
        state.t=state.e&(~state.u);
        state.t=state.t&(~state.K);
        state.t=state.S^state.t;
        state.t=state.bK&(~state.t);
        state.S=state.u&state.e;
        state.aT=state.e&(~state.S);
        state.bI=state.K|state.aT;
        state.bI=state.S^state.bI;
        state.S=state.u&(~state.e);
        state.au=state.S^state.au;
        state.au=state.bK&(~state.au);
        state.bk=state.S&(~state.K);
        state.bk=state.bK&(~state.bk);
        state.S=state.S&(~state.K);
        state.S=state.aT^state.S;
        state.au=state.S^state.au;
        state.bk=state.S^state.bk;
        state.S=state.bK&state.u;
        state.aT=state.u^state.e;
        state.bY=state.aT^state.bY;
        state.S=state.bY^state.S;
        state.bY=state.bK&state.aT;
        state.bY=state.X^state.bY;
        state.bY=state.bY&state.m;
        state.X=state.K|state.aT;
        state.X=state.u^state.X;
        state.t=state.X^state.t;
        state.bY=state.t^state.bY;
        // t and bY are split by bu: t takes bu & ~bY while bY keeps bY & ~bu, so a lane where both
        // bY and bu are 1 becomes 0 in both, and t must be taken before bY changes.
        state.t=state.bu&(~state.bY);
        state.bY=state.bY&(~state.bu);
        state.X=state.K|state.aT;
        state.X=state.e^state.X;
        state.aa=state.bK&(~state.X);
        state.aa=state.cB^state.aa;
        state.aa=state.m&state.aa;
        state.aa=state.au^state.aa;
        state.t=state.aa^state.t;
        // al is updated and gates the next eight AND/XOR pairs; where an al bit is 0, both al & x
        // and al & ~x are 0, so each result in that lane equals its XOR partner.
        state.al=state.t^state.al;
        state.cw=state.al&state.cw;
        state.cw=state.ck^state.cw;
        state.bM=state.al&state.bM;
        state.bM=state.cz^state.bM;
        state.aV=state.al&(~state.aV);
        state.aV=state.cm^state.aV;
        state.cs=state.al&(~state.cs);
        state.cs=state.ch^state.cs;
        state.aE=state.al&(~state.aE);
        state.aE=state.aw^state.aE;
        state.bh=state.al&state.bh;
        state.bh=state.cj^state.bh;
        state.cA=state.al&(~state.cA);
        state.cA=state.by^state.cA;
        state.am=state.al&state.am;
        state.am=state.bO^state.am;
        state.bY=state.aa^state.bY;
        state.ab=state.bY^state.ab;
        state.X=state.bK&(~state.X);
        state.X=state.e^state.X;
        state.X=state.m&(~state.X);
        state.X=state.S^state.X;
        state.aT=state.bK&state.aT;
        state.aT=state.bI^state.aT;
        state.aT=state.m&state.aT;
        state.aT=state.bk^state.aT;
        state.bk=state.bu&(~state.aT);
        state.bk=state.X^state.bk;
        // l is updated and paired with P: bI and S both start as l & P, and bk = P ^ (l & ~P)
        // gives, per lane, P | l.
        state.l=state.bk^state.l;
        state.bk=state.l&(~state.P);
        state.bk=state.P^state.bk;
        state.bI=state.l&state.P;
        state.S=state.l&state.P;
        state.S=state.P^state.S;
        state.bY=state.S&(~state.bE);
        state.bY=state.bI^state.bY;
        state.S=state.S&(~state.bE);
        state.bI=state.l&(~state.P);
        state.aT=state.aT&(~state.bu);
        state.aT=state.X^state.aT;
        // After aT is XORed with bt, masks are built from aT and aF: for aT=1, aF=0, aT & ~aF is
        // 1, aT ^ aF is 1, aF & aT is 0 and aF & ~aT is 0.
        state.aT=state.aT^state.bt;
        state.X=state.aT&(~state.aF);
        state.aa=state.X|state.aF;
        state.bO=state.aT|state.aF;
        state.by=state.ap|state.bO;
        state.cj=state.ap|state.bO;
        state.aw=state.aT^state.aF;
        state.ch=state.aF&state.aT;
        state.cm=state.aF&(~state.aT);
        state.cj=state.cm^state.cj;
        state.cz=state.aF&(~state.cm);
        state.ck=state.H&state.aN;
        state.ck=state.cc^state.ck;
        state.bv=state.ck^state.bv;
        state.bv=state.bv&(~state.Z);
        state.bv=state.cC^state.bv;
        state.bv=state.bt&state.bv;
        state.bv=state.cD^state.bv;
        // bC is updated and selects most terms through the following lines as bC & x or bC & ~x; E
        // and M are ORed in at several points to force lanes to 1.
        state.bC=state.bv^state.bC;
        state.bv=state.a^state.bC;
        state.cD=state.K|state.bC;
        state.cC=state.bC&(~state.W);
        state.cC=state.bL^state.cC;
        state.cC=state.E|state.cC;
        state.ck=state.ba&(~state.bC);
        state.ck=state.cF^state.ck;
        state.ck=state.E|state.ck;
        state.ca=state.bC&(~state.ca);
        state.ca=state.d^state.ca;
        state.cC=state.ca^state.cC;
        state.ca=state.bC&state.o;
        state.ca=state.s^state.ca;
        state.ca=state.E|state.ca;
        state.ca=state.bv^state.ca;
        state.bL=state.bC&(~state.bL);
        state.bL=state.W^state.bL;
        state.bL=state.E|state.bL;
        state.W=state.bC&state.ba;
        state.W=state.ba^state.W;
        state.bv=state.W&(~state.E);
        state.bv=state.W^state.bv;
        state.bv=state.bv|state.M;
        // W holds bC & ~aP from here and is read by several later terms, including those combining
        // it with be and K, until it is reassigned to s ^ Z.
        state.W=state.bC&(~state.aP);
        state.s=state.be&state.W;
        state.d=state.W^state.be;
        state.d=state.d&state.K;
        state.d=state.d&(~state.cF);
        state.cc=state.W&state.K;
        state.cg=state.bC&(~state.cg);
        state.cg=state.bH^state.cg;
        state.r=state.cg^state.r;
        state.bv=state.r^state.bv;
        // bi is updated and bv is reused as P ^ bi; the following lines combine l, P, bi, t and
        // bE, with bE ORed in or used as a mask to finish most terms.
        state.bi=state.bv^state.bi;
        state.bv=state.P^state.bi;
        state.r=state.bv^state.l;
        state.r=state.r|state.bE;
        state.cg=state.l&(~state.bv);
        state.bH=state.l&(~state.bv);
        state.bH=state.bv^state.bH;
        state.bH=state.bH|state.bE;
        state.t=state.bi&(~state.P);
        state.bI=state.t^state.bI;
        state.bI=state.bE&state.bI;
        state.bI=state.bk^state.bI;
        state.au=state.bi&(~state.t);
        state.au=state.l&(~state.au);
        state.au=state.t^state.au;
        state.au=state.au|state.bE;
        state.cB=state.l&state.t;
        state.cB=state.cB&(~state.bE);
        state.ai=state.t&(~state.bE);
        state.ai=state.l^state.ai;
        state.cl=state.t^state.l;
        state.bs=state.cl|state.bE;
        state.bs=state.bk^state.bs;
        state.bk=state.l&(~state.t);
        state.bk=state.bv^state.bk;
        state.bv=state.bk|state.bE;
        state.bk=state.bk^state.bE;
        state.i=state.P&(~state.bi);
        state.cg=state.i^state.cg;
        state.S=state.cg^state.S;
        state.cg=state.bi|state.i;
        state.aH=state.l&state.cg;
        state.aH=state.i^state.aH;
        state.cx=state.bE&state.cg;
        state.cx=state.cl^state.cx;
        state.cl=state.l&state.cg;
        state.cl=state.t^state.cl;
        state.cl=state.cl^state.bE;
        state.ce=state.l&state.cg;
        state.ce=state.bi^state.ce;
        state.ce=state.ce|state.bE;
        state.i=state.l&state.i;
        state.i=state.t^state.i;
        state.ce=state.i^state.ce;
        state.i=state.l&state.bi;
        state.au=state.i^state.au;
        state.i=state.l&state.bi;
        state.t=state.P&state.bi;
        state.i=state.t^state.i;
        state.bH=state.i^state.bH;
        state.t=state.t^state.l;
        state.bv=state.t^state.bv;
        state.t=state.bi|state.P;
        state.t=state.l&(~state.t);
        state.t=state.cg^state.t;
        state.t=state.t&(~state.bE);
        state.t=state.aH^state.t;
        state.aS=state.bC&(~state.aS);
        state.aS=state.aU^state.aS;
        state.aS=state.aS&(~state.E);
        state.aU=state.aP^state.bC;
        state.cc=state.aU^state.cc;
        state.cc=state.cF|state.cc;
        state.aH=state.be&state.bC;
        state.cg=state.aP&state.bC;
        state.aH=state.cg^state.aH;
        state.aH=state.K|state.aH;
        state.i=state.be&(~state.cg);
        state.i=state.cg^state.i;
        state.i=state.i&(~state.cF);
        state.bX=state.be&(~state.cg);
        state.bX=state.W^state.bX;
        state.bX=state.bX&(~state.K);
        state.bD=state.be&(~state.cg);
        state.bD=state.bC^state.bD;
        state.bX=state.bD^state.bX;
        state.d=state.bX^state.d;
        state.d=state.bK|state.d;
        state.bX=state.be&state.cg;
        state.bX=state.W^state.bX;
        state.bX=state.bX&(~state.K);
        state.bD=state.bC&(~state.cg);
        state.bD=state.be&(~state.bD);
        state.bU=state.be&state.cg;
        state.bU=state.K|state.bU;
        state.bU=state.aU^state.bU;
        state.i=state.bU^state.i;
        state.d=state.i^state.d;
        // bn is updated and selects the following terms as bn & x or bn & ~x, with ap ORed in
        // throughout to force lanes to 1.
        state.bn=state.d^state.bn;
        state.aa=state.bn&state.aa;
        state.aa=state.cm^state.aa;
        state.aa=state.ap|state.aa;
        state.d=state.bn&(~state.cm);
        state.d=state.cm^state.d;
        state.i=state.ap|state.d;
        state.bU=state.bn&(~state.cm);
        state.aU=state.bn&state.cm;
        state.aU=state.aF^state.aU;
        state.au=state.bn&state.au;
        state.au=state.bv^state.au;
        state.bv=state.bn&state.aT;
        state.bv=state.aw^state.bv;
        state.bQ=state.ap|state.bv;
        state.bw=state.ap|state.bv;
        state.an=state.bn&state.aw;
        state.by=state.an^state.by;
        state.an=state.bn&state.X;
        state.bN=state.bn&state.aT;
        state.bN=state.bN&(~state.ap);
        state.bN=state.aU^state.bN;
        state.r=state.bn&(~state.r);
        state.r=state.ai^state.r;
        state.r=state.cf&state.r;
        state.X=state.X^state.bn;
        state.X=state.ap|state.X;
        state.X=state.d^state.X;
        state.d=state.bn&state.cm;
        state.d=state.cm^state.d;
        state.d=state.d&(~state.ap);
        state.ai=state.ap&(~state.bn);
        state.cm=state.bn&state.cm;
        state.cm=state.aT^state.cm;
        state.cm=state.ap|state.cm;
        state.aU=state.bn&(~state.aT);
        state.aU=state.aF^state.aU;
        state.aM=state.aU&state.ap;
        state.aM=state.bv^state.aM;
        state.bw=state.aU^state.bw;
        state.ch=state.bn&state.ch;
        state.ch=state.bO^state.ch;
        state.bQ=state.ch^state.bQ;
        state.ch=state.bn&(~state.aF);
        state.ch=state.aT^state.ch;
        state.cm=state.ch^state.cm;
        state.ce=state.bn&(~state.ce);
        state.ce=state.t^state.ce;
        state.ch=state.bn&(~state.aT);
        state.ch=state.bO^state.ch;
        state.cB=state.bn&(~state.cB);
        state.cB=state.bk^state.cB;
        state.r=state.cB^state.r;
        state.o=state.r^state.o;
        state.r=state.bn&(~state.aw);
        state.r=state.cz^state.r;
        state.r=state.ap|state.r;
        state.r=state.ch^state.r;
        state.ch=state.bn&state.aT;
        state.ch=state.aT^state.ch;
        state.i=state.ch^state.i;
        state.cl=state.cl|state.bn;
        state.cl=state.t^state.cl;
        state.bH=state.bn&(~state.bH);
        state.bH=state.bI^state.bH;
        state.bH=state.bH&state.cf;
        state.bH=state.au^state.bH;
        state.bb=state.bH^state.bb;
        state.S=state.bn&state.S;
        state.S=state.bY^state.S;
        state.S=state.cf&(~state.S);
        state.S=state.ce^state.S;
        state.S=state.S^state.ay;
        // ce is set to the complement of S, so in every lane ce and S differ: if S ends as 0110 in
        // four lanes, ce is 1001. The same complement step appears for cl, cs, aE and cw.
        state.ce=~(state.S);
        state.bs=state.bn&(~state.bs);
        state.bs=state.cx^state.bs;
        state.bs=state.cf&(~state.bs);
        state.bs=state.cl^state.bs;
        state.bs=state.bs^state.K;
        state.cl=~(state.bs);
        state.aw=state.aw^state.bn;
        state.aa=state.aw^state.aa;
        state.bR=state.bC&state.bR;
        state.bR=state.cF^state.bR;
        state.bL=state.bR^state.bL;
        state.bL=state.M|state.bL;
        state.bR=state.be&state.bC;
        state.bR=state.bC^state.bR;
        state.bR=state.bR&(~state.K);
        state.bR=state.aP^state.bR;
        state.bR=state.cF|state.bR;
        state.aw=state.be&(~state.bC);
        state.aw=state.aw&(~state.K);
        state.a=state.bC&(~state.a);
        state.a=state.B^state.a;
        state.ck=state.a^state.ck;
        state.bL=state.ck^state.bL;
        // Z is updated only after its earlier value was used by many terms above; every Z read
        // from here on sees the new value.
        state.Z=state.bL^state.Z;
        state.bL=state.Z&(~state.ae);
        state.ck=state.Z&(~state.ae);
        state.av=state.bC&(~state.av);
        state.av=state.ba^state.av;
        state.av=state.av&(~state.E);
        state.bA=state.bC&(~state.bA);
        state.bA=state.af^state.bA;
        state.aS=state.bA^state.aS;
        state.aS=state.aS&(~state.M);
        state.aS=state.cC^state.aS;
        // ad is updated and gates four groups, each taking ad & x or ad & ~x and XORing in a
        // second field to finish bu, am, aI and k.
        state.ad=state.aS^state.ad;
        state.cs=state.ad&(~state.cs);
        state.cs=state.cA^state.cs;
        state.bu=state.cs^state.bu;
        state.cs=~(state.bu);
        state.am=state.ad&state.am;
        state.am=state.aE^state.am;
        state.am=state.am^state.cF;
        state.aE=~(state.am);
        state.cw=state.ad&(~state.cw);
        state.cw=state.bh^state.cw;
        state.aI=state.cw^state.aI;
        state.cw=~(state.aI);
        state.aV=state.ad&state.aV;
        state.aV=state.bM^state.aV;
        state.k=state.aV^state.k;
        state.aV=state.bC^state.be;
        state.aH=state.aV^state.aH;
        // aV is now aP | bC and is read several times; when later narrowed to aV & ~bC it equals
        // aP & ~bC per lane, which is then ORed into K.
        state.aV=state.aP|state.bC;
        state.bM=state.be&(~state.aV);
        state.bM=state.cg^state.bM;
        state.cg=state.be&state.aV;
        state.cg=state.aV^state.cg;
        state.cg=state.K|state.cg;
        state.cg=state.bM^state.cg;
        state.s=state.aV^state.s;
        state.s=state.s&(~state.cF);
        state.s=state.cg^state.s;
        state.cg=state.be&(~state.aV);
        state.cg=state.aP^state.cg;
        state.cg=state.cg&(~state.K);
        state.cg=state.cy^state.cg;
        state.cc=state.cg^state.cc;
        state.cg=state.be&(~state.aV);
        state.cg=state.W^state.cg;
        state.cg=state.cg&state.K;
        state.cg=state.aP^state.cg;
        state.bR=state.cg^state.bR;
        state.bR=state.bR|state.bK;
        state.bR=state.s^state.bR;
        // f is updated a second time; the masks that follow are recomputed from the new f together
        // with Z, ae, v and aG.
        state.f=state.bR^state.f;
        state.bR=state.f&(~state.aG);
        state.s=state.f&(~state.ae);
        state.cg=state.f&(~state.s);
        state.cg=state.Z&(~state.cg);
        state.ck=state.s^state.ck;
        state.W=state.s^state.Z;
        state.cy=state.Z&state.s;
        state.bM=state.Z&state.s;
        state.bh=state.f&(~state.aG);
        state.bh=state.v^state.bh;
        state.cA=state.f&(~state.v);
        // aS holds f ^ v for the next four lines, then becomes v | f and then (v | f) & ~v, which
        // per lane is f & ~v.
        state.aS=state.f^state.v;
        state.cC=state.aG|state.aS;
        state.bA=state.aS&(~state.aG);
        state.af=state.aG|state.aS;
        state.ba=state.aS&(~state.aG);
        state.a=state.Z&state.f;
        state.cx=state.Z&(~state.f);
        state.bY=state.aG|state.f;
        state.bY=state.aS^state.bY;
        state.aS=state.v|state.f;
        state.bH=state.aG|state.aS;
        state.aS=state.aS&(~state.v);
        state.au=state.aG|state.aS;
        state.bH=state.aS^state.bH;
        state.aS=state.Z&state.f;
        state.bI=state.Z&(~state.f);
        state.t=state.ae|state.f;
        state.ch=state.t^state.Z;
        state.cz=state.Z&(~state.t);
        state.cz=state.ae^state.cz;
        state.cB=state.Z&(~state.t);
        state.bL=state.t^state.bL;
        state.bL=state.aT&(~state.bL);
        state.t=state.Z&(~state.f);
        state.t=state.s^state.t;
        // bk = f & v, so v & ~bk reduces per lane to v & ~f: with v=1, f=1 it is 0, with v=1, f=0
        // it is 1.
        state.bk=state.f&state.v;
        state.bO=state.v&(~state.bk);
        state.cC=state.bO^state.cC;
        state.ba=state.bO^state.ba;
        state.aU=state.aG|state.bO;
        state.aU=state.bO^state.aU;
        state.bJ=state.bk^state.bJ;
        state.bk=state.ae&(~state.f);
        state.bO=state.Z&(~state.bk);
        state.cg=state.bk^state.cg;
        state.aS=state.bk^state.aS;
        state.bM=state.bk^state.bM;
        state.bv=state.bk|state.f;
        state.cy=state.bv^state.cy;
        state.bO=state.bv^state.bO;
        state.bO=state.aT&state.bO;
        state.bv=state.Z&(~state.bk);
        state.bv=state.bk^state.bv;
        state.as=state.Z&state.bk;
        state.as=state.s^state.as;
        state.bI=state.bk^state.bI;
        state.cb=state.bk^state.Z;
        state.aK=state.Z&state.f;
        state.aK=state.ae^state.aK;
        state.aJ=state.ae^state.f;
        state.R=state.Z&state.aJ;
        state.R=state.ae^state.R;
        state.aO=state.aJ^state.Z;
        state.cx=state.aJ^state.cx;
        state.aJ=state.v&(~state.f);
        state.bR=state.aJ^state.bR;
        state.ar=state.f^state.aG;
        state.aV=state.aV&(~state.bC);
        // K is rebuilt from its own value, aV and bD, masked by ~cF and ~bK and XORed with cc; it
        // is then folded into bl and reused as aL & ~bl.
        state.K=state.K|state.aV;
        state.K=state.bD^state.K;
        state.K=state.K&(~state.cF);
        state.bD=state.be&(~state.bC);
        state.bD=state.bC^state.bD;
        state.bX=state.bD^state.bX;
        state.K=state.bX^state.K;
        state.K=state.K&(~state.bK);
        state.K=state.cc^state.K;
        state.bl=state.K^state.bl;
        state.K=state.aL&(~state.bl);
        state.cc=state.aL^state.bl;
        // bX and bo both hold bl | aL, and bD, bf and J all start as aL & ~bl; J is then XORed
        // with aL, giving aL & bl per lane, before bi and bE finish it.
        state.bX=state.bl|state.aL;
        state.bD=state.aL&(~state.bl);
        state.bo=state.bl|state.aL;
        state.bf=state.aL&(~state.bl);
        state.J=state.aL&(~state.bl);
        state.J=state.aL^state.J;
        state.J=state.J&state.bi;
        state.J=state.bE&(~state.J);
        state.aA=state.bC&(~state.aA);
        state.aA=state.B^state.aA;
        state.av=state.aA^state.av;
        state.av=state.av|state.M;
        state.av=state.ca^state.av;
        // D is updated only after the f, v and L block near the top used its previous value; the
        // following lines combine the new D with T, L, h and ab.
        state.D=state.av^state.D;
        state.av=state.at&(~state.D);
        state.av=state.L^state.av;
        state.av=state.T|state.av;
        state.ca=state.cq&(~state.D);
        state.ca=state.cq^state.ca;
        state.aA=state.ca&(~state.T);
        state.cA=state.cA&state.D;
        state.cA=state.aU^state.cA;
        state.cA=state.L&state.cA;
        // B is rebuilt as T & ~((D | at) ^ h), later XORed with ct and turned into ab & ~B; the
        // earlier B was read into aA before this overwrite.
        state.B=state.D|state.at;
        state.B=state.h^state.B;
        state.B=state.T&(~state.B);
        state.bA=state.D&(~state.bA);
        state.bA=state.bH^state.bA;
        state.bH=state.aX&(~state.D);
        state.bV=state.D|state.L;
        state.bV=state.L^state.bV;
        state.aA=state.bV^state.aA;
        state.bS=state.bV^state.bS;
        state.bS=state.ab&(~state.bS);
        state.bS=state.aA^state.bS;
        state.bV=state.bV&(~state.T);
        // aA is reused as D | h and read by three T & ~aA terms before being finished as ab & ~(L
        // ^ (T & ~aA)) and combined with bx.
        state.aA=state.D|state.h;
        state.bg=state.T&(~state.aA);
        state.bg=state.aX^state.bg;
        state.bg=state.ab&state.bg;
        state.n=state.T&(~state.aA);
        state.n=state.bH^state.n;
        state.bg=state.n^state.bg;
        state.aA=state.T&(~state.aA);
        state.aA=state.L^state.aA;
        state.aA=state.ab&(~state.aA);
        state.aq=state.D|state.aq;
        state.aq=state.at^state.aq;
        state.bx=state.aq^state.bx;
        state.aA=state.bx^state.aA;
        state.bx=state.ct^state.D;
        state.bV=state.bx^state.bV;
        state.cC=state.cC&(~state.D);
        state.cC=state.aU^state.cC;
        state.cC=state.L&(~state.cC);
        state.aU=state.aQ&(~state.D);
        state.aU=state.cq^state.aU;
        state.aY=state.aU^state.aY;
        state.aY=state.ab&state.aY;
        state.av=state.aU^state.av;
        state.aQ=state.aQ&(~state.D);
        state.aQ=state.T&(~state.aQ);
        state.aQ=state.bx^state.aQ;
        state.bh=state.D&state.bh;
        state.bh=state.ar^state.bh;
        state.ar=state.T|state.D;
        state.aY=state.ar^state.aY;
        state.af=state.D|state.af;
        state.af=state.aJ^state.af;
        state.af=state.L&state.af;
        state.af=state.bh^state.af;
        state.aJ=state.D&state.aJ;
        state.aJ=state.au^state.aJ;
        state.aJ=state.L&(~state.aJ);
        state.aJ=state.bA^state.aJ;
        state.bA=state.cq&(~state.D);
        state.bA=state.ct^state.bA;
        state.bA=state.bA&(~state.T);
        state.bA=state.ca^state.bA;
        state.bA=state.ab&(~state.bA);
        state.bR=state.D&state.bR;
        state.bR=state.bY^state.bR;
        state.cC=state.bR^state.cC;
        state.ba=state.D&(~state.ba);
        state.ba=state.bJ^state.ba;
        state.cA=state.ba^state.cA;
        state.ba=state.at&(~state.D);
        state.ba=state.aX^state.ba;
        state.ba=state.ba&(~state.T);
        state.ba=state.bx^state.ba;
        state.bA=state.ba^state.bA;
        state.ct=state.D|state.ct;
        state.ct=state.at^state.ct;
        state.B=state.ct^state.B;
        state.B=state.ab&(~state.B);
        state.B=state.bV^state.B;
        state.bV=state.h&(~state.D);
        state.bV=state.h^state.bV;
        state.bV=state.bV&(~state.T);
        state.bV=state.D^state.bV;
        state.bV=state.ab&state.bV;
        state.bV=state.av^state.bV;
        // cq is narrowed by ~D and T, kept only where ab is 1 and the narrowed cq is 0, then XORed
        // with aQ, which still holds the bx-based value from above.
        state.cq=state.cq&(~state.D);
        state.cq=state.cq&state.T;
        state.cq=state.ab&(~state.cq);
        state.cq=state.aQ^state.cq;
        state.aQ=state.aP&(~state.bC);
        state.aQ=state.be&state.aQ;
        state.cD=state.aQ^state.cD;
        state.cD=state.cF|state.cD;
        state.cD=state.aV^state.cD;
        state.cD=state.cD&(~state.bK);
        state.aw=state.aQ^state.aw;
        state.aw=state.cF|state.aw;
        state.aw=state.aH^state.aw;
        state.cD=state.aw^state.cD;
        // x changes only by XOR with cD, so any lane where cD is 0 keeps its previous x bit.
        state.x=state.cD^state.x;
        // aN is written last as H & ~aN, using the bY ^ f value it held; this result carries into
        // the next call, whose first use of aN reads it.
        state.aN=state.H&(~state.aN);
    }
}
